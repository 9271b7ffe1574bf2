/*
 * Handles results returned to the image editor, chosen by variant. Variant 0 receives a Uri and
 * hands it to an ImageUriLoader coroutine on the activity's lifecycle scope. Other variants
 * receive an ActivityResult: on cancel, the editor closes if it holds no images. On success the
 * image comes from the returned data or, for camera captures and missing data, from the activity's
 * photoFile; it is then copied and shown, or held back until the storage permission is granted.
 * Afterwards a non-empty photoFile has fixImageRotation applied.
 */
package app.imageeditor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.lifecycle.CommonUtils;

import bindings.ChatLayoutBinding;

import kotlinx.coroutines.BuildersKt;

import com.branelor.imageeditor.ImageEditorActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import support.RuntimeChecks;

import java.io.File;
import java.util.ArrayList;

public final class ImageResultCallback implements ActivityResultCallback {
    /**
     * Selects the result type: 0 when the result is a Uri, any other value when it is an
     * ActivityResult.
     */
    public final int variant;
    public final ImageEditorActivity activity;

    public ImageResultCallback(ImageEditorActivity imageEditorActivity, int variant) {
        this.variant = variant;
        this.activity = imageEditorActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ImageEditorActivity imageEditorActivity = this.activity;
        switch (this.variant) {
            case 0: {
                Uri uri = (Uri) obj;
                RuntimeChecks.checkParameterNotNull(imageEditorActivity, "this$0");
                // The Uri is handed to a coroutine in the lifecycle scope; the empty context adds
                // nothing, so the scope's own dispatcher is used, and the work is cancelled with
                // the activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(imageEditorActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageUriLoader(uri, imageEditorActivity, null));
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                RuntimeChecks.checkParameterNotNull(imageEditorActivity, "this$0");
                RuntimeChecks.checkParameterNotNull(result, "result");
                switch (result.getResultCode()) {
                    // 0 is RESULT_CANCELED. With no images loaded there is nothing left to edit,
                    // so the editor ends with a cancelled result; otherwise it stays open on the
                    // images it already has.
                    case 0: {
                        ArrayList arrayList = (ArrayList) imageEditorActivity.getViewModel().imagesLiveData.getValue();
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }

                        if (arrayList.isEmpty()) {
                            imageEditorActivity.setResult(0, new Intent());
                            imageEditorActivity.finish();
                        }
                        break;
                    }
                    // -1 is RESULT_OK; any other code falls out of the switch without action.
                    case -1: {
                        Intent intent = result.getData();
                        if (intent != null) {
                            Uri data;
                            // A camera capture is read back from the photo file instead of the returned data
                            pickData:
                            {
                                // The returned Uri is used only when it is present and the action
                                // is not IMAGE_CAPTURE; every other case falls through to the
                                // photo file.
                                if (intent.getData() != null) {
                                    String action = intent.getAction();
                                    if (action == null || !RuntimeChecks.areEqual(action, "android.media.action.IMAGE_CAPTURE")) {
                                        data = intent.getData();
                                        break pickData;
                                    }
                                }

                                File file = imageEditorActivity.photoFile;
                                if (file == null) {
                                    RuntimeChecks.throwUninitialized("photoFile");
                                    throw null;
                                }

                                String absolutePath = file.getAbsolutePath();
                                RuntimeChecks.checkExpressionNotNull(absolutePath, "getAbsolutePath(...)");
                                // fixImageRotation is applied to the file before it is wrapped in
                                // a content Uri, so the Uri points at the already processed file.
                                imageEditorActivity.fixImageRotation(absolutePath);
                                File file2 = imageEditorActivity.photoFile;
                                if (file2 == null) {
                                    RuntimeChecks.throwUninitialized("photoFile");
                                    throw null;
                                }

                                // FileProvider turns the app's private file into a content Uri
                                // that other components can read; the authority string must match
                                // the provider declared in the manifest.
                                data = FileProvider.getUriForFile(imageEditorActivity, "com.branelor.fileprovider", file2);
                            }

                            boolean inaccessible = imageEditorActivity.isUriInaccessible(data);
                            // checkSelfPermission returns 0 for PERMISSION_GRANTED, so
                            // READ_EXTERNAL_STORAGE is requested, with request code 0, only when
                            // it is missing and the Uri cannot be read. The Uri is first kept in
                            // cropImageUri.
                            if (imageEditorActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0 && inaccessible) {
                                if (data != null) {
                                    imageEditorActivity.cropImageUri = data;
                                }

                                imageEditorActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 0);
                            }

                            // When the Uri is unreadable but the permission is already held, the
                            // image is neither copied nor shown.
                            if (!inaccessible) {
                                if (data != null) {
                                    Context context = ((ChatLayoutBinding) imageEditorActivity.getBinding()).getRoot().getContext();
                                    RuntimeChecks.checkExpressionNotNull(context, "getContext(...)");
                                    // photoFile is replaced by a local copy of the image, so the
                                    // rotation step below works on a file rather than on the Uri.
                                    imageEditorActivity.photoFile = CommonUtils.copyUriToPhotoFile(context, data);
                                }

                                ((ChatLayoutBinding) imageEditorActivity.getBinding()).cropImageView.setImageUriAsync(data);
                            }
                        } else {
                            // No Intent comes back when the camera writes straight to a supplied
                            // output file, so the crop view loads photoFile directly; photoFile
                            // must already be set.
                            File file3 = imageEditorActivity.photoFile;
                            if (file3 == null) {
                                RuntimeChecks.throwUninitialized("photoFile");
                                throw null;
                            }

                            file3.getAbsolutePath();
                            ChatLayoutBinding chatLayoutBinding = (ChatLayoutBinding) imageEditorActivity.getBinding();
                            File file4 = imageEditorActivity.photoFile;
                            if (file4 == null) {
                                RuntimeChecks.throwUninitialized("photoFile");
                                throw null;
                            }

                            Uri uri2 = Uri.fromFile(file4);
                            chatLayoutBinding.cropImageView.setImageUriAsync(uri2);
                        }

                        File f = imageEditorActivity.photoFile;
                        if (f == null) {
                            RuntimeChecks.throwUninitialized("photoFile");
                            throw null;
                        }

                        // Only an existing, non-empty file has its rotation corrected, so an empty
                        // file left by a failed capture is skipped. In both branches photoFile
                        // must not be null here, or this throws.
                        if (f.exists()) {
                            File file5 = imageEditorActivity.photoFile;
                            if (file5 == null) {
                                RuntimeChecks.throwUninitialized("photoFile");
                                throw null;
                            }

                            if (file5.length() > 0L) {
                                File file6 = imageEditorActivity.photoFile;
                                if (file6 == null) {
                                    RuntimeChecks.throwUninitialized("photoFile");
                                    throw null;
                                }

                                String filePath = file6.getAbsolutePath();
                                RuntimeChecks.checkExpressionNotNull(filePath, "getAbsolutePath(...)");
                                imageEditorActivity.fixImageRotation(filePath);
                            }
                        }
                        break;
                    }
                }
                return;
            }
        }
    }
}
