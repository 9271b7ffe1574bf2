package com.branelor.imageeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewKt;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.CommonUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.imageeditor.ActivityCreationExtrasProvider;
import app.imageeditor.ActivityViewModelProvider;
import app.imageeditor.CropCompleteListener;
import app.imageeditor.DialogClickListener;
import app.imageeditor.EditorMenuClickListener;
import app.imageeditor.HiltInjectedActivity;
import app.imageeditor.ImageEditAdapter;
import app.imageeditor.ImageEditViewModel;
import app.imageeditor.ImageEditorCallback;
import app.imageeditor.ImageLoadedListener;
import app.imageeditor.ImageResultCallback;
import app.imageeditor.ItemNoteUpdater;
import app.imageeditor.ToolbarClickListener;
import app.ui.listeners.SwitchableEditorActionListener;
import bindings.ChatLayoutBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The image editor: picks or takes photos, shows them in a list with a crop view and a
 * description field, and returns the edited list ("images") with RESULT_OK. Injected by
 * HiltInjectedActivity variant 0 (the two dispatchers).
 */
public final class ImageEditorActivity extends HiltInjectedActivity {
    /** Read (and ignored) by the listeners before they branch. */
    public static final int DEFAULT_FLAGS = 0;

    public CoroutineDispatcher dispatcherIO;
    public CoroutineDispatcher dispatcherMain;

    /** The local file of the image being edited (camera output or copy of a picked Uri). */
    public File photoFile;
    /** A picked Uri kept while the read permission is asked for. */
    public Uri cropImageUri;

    /** The typed view of BaseActivity's binding, set in setupViews. */
    public ChatLayoutBinding binding;

    public ImageEditAdapter imageEditorAdapter;
    public int maxThumbnailPositions;
    public boolean isInstagramSelected;
    public boolean isFilterTwoEnabled;
    public boolean openCameraOnStart;

    /** Camera (and chooser) results: ImageResultCallback variant 1. */
    public final ActivityResultLauncher<Intent> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImageResultCallback(this, 1));
    /** One picked image Uri: ImageResultCallback variant 0. */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickImagesLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ImageResultCallback(this, 0));

    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageEditViewModel.class),
            new ActivityViewModelProvider(this, 1), new ActivityViewModelProvider(this, 0), new ActivityCreationExtrasProvider(this, 0));

    public ImageEditorActivity() {
        super(0);
    }

    public final ImageEditViewModel getViewModel() {
        return (ImageEditViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_editor;
    }

    @Override
    public void setupViews() {
        this.binding = (ChatLayoutBinding) getBinding();
        ImageEditViewModel viewModel = getViewModel();
        this.binding.viewModel = viewModel;
        this.imageEditorAdapter = new ImageEditAdapter(viewModel, false);
        this.binding.recyclerView.setAdapter(this.imageEditorAdapter);
        // Crop mode shows the first two buttons (crop, leave crop mode); idle shows the third (done).
        this.binding.primaryButton.setOnClickListener(new ToolbarClickListener(this, 0));
        this.binding.secondaryButton.setOnClickListener(new ToolbarClickListener(this, 1));
        this.binding.tertiaryButton.setOnClickListener(new ToolbarClickListener(this, 3));
        this.binding.toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 2));
        viewModel.imagesLiveData.observe(this, new ImageEditorCallback(this, 4)::invoke);
        viewModel.selectedIndexLiveData.observe(this, new ImageEditorCallback(this, 5)::invoke);
        viewModel.isEditingLiveData.observe(this, new ImageEditorCallback(this, 7)::invoke);
        // The cropper's results: a loaded image joins the list, a finished crop replaces the
        // selected image.
        this.binding.cropImageView.setOnSetImageUriCompleteListener(new ImageLoadedListener(this));
        this.binding.cropImageView.setOnCropImageCompleteListener(new CropCompleteListener(this));
        this.binding.toolbar.setOnMenuItemClickListener(new EditorMenuClickListener(this));
        // The caption field: each new text becomes the selected image's description (ItemNoteUpdater;
        // a selection's own text put back in the field is no change), and Next selects the next image.
        MutableStateFlow<String> caption = StateFlowKt.MutableStateFlow("");
        TextViewKt.doAfterTextChanged(this.binding.inputField, text -> {
            caption.setValue(String.valueOf(text));
            return Unit.INSTANCE;
        });
        FlowKt.launchIn(FlowKt.onEach(FlowKt.drop(caption, 1), new ItemNoteUpdater(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        this.binding.inputField.setOnEditorActionListener(new SwitchableEditorActionListener(this, 1));
        // With no image yet the picker opens at once (callback 0): the camera when the caller asks
        // for it ("openCameraOnStart"), otherwise the gallery.
        this.openCameraOnStart = getIntent().getBooleanExtra("openCameraOnStart", false);
        ArrayList images = viewModel.imagesLiveData.getValue();
        if (images == null || images.isEmpty()) {
            new ImageEditorCallback(this, 0).invoke(false);
        }
    }

    /** The done button is usable only while there is at least one image. */
    public final void updateButtonStates() {
        ArrayList images = (ArrayList) getViewModel().imagesLiveData.getValue();
        this.binding.tertiaryButton.setEnabled(images != null && !images.isEmpty());
    }

    /** Asks whether to leave the editor; leaving is DialogClickListener variant 0. */
    public final void showErrorDialog() {
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.discard_changes_title)
                .setMessage(R.string.discard_changes_message)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** True when the Uri cannot be opened for reading (no permission, or gone). */
    public final boolean isUriInaccessible(Uri uri) {
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            return input == null;
        } catch (Exception e) {
            return true;
        }
    }

    /** Turns the file's pixels upright by its EXIF orientation and rewrites it as JPEG. */
    public final void fixImageRotation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int degrees = exif.getRotationDegrees();
            if (degrees == 0) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            try (OutputStream output = new FileOutputStream(path)) {
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, output);
            }
            ExifInterface written = new ExifInterface(path);
            written.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            written.saveAttributes();
        } catch (IOException e) {
            // The file stays as it is.
        }
    }

    /** A camera intent that writes into a new photo file (read back from photoFile). */
    public static Intent buildCameraIntent(ImageEditorActivity activity) {
        Context context = activity;
        activity.photoFile = CommonUtils.getPictureFile(context, "photo" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(context, "com.branelor.fileprovider", activity.photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
