package com.branelor.imageeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.imageeditor.ImageEdit;
import app.news.ui.NewsItemViewHolder;
import app.preferences.TestAndroidKeyStore;
import app.ui.dialog.ConfirmDialogFragment;

import com.branelor.home.SignedInSection;
import com.branelor.news.create.ui.NewsCreateArticleFragment;
import com.branelor.thrillshare.news.list.NewsFragment;
import com.branelor.thrillshare.R;
import com.branelor.thrillshare.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import modules.ServerAddress;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorActivityTest {

    @Test
    public void theEditorStartsWithItsListAndNoImageToHandIn() {
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class).setup().get();

        assertNotNull(activity.dispatcherIO);
        assertSame(activity.imageEditorAdapter, activity.binding.recyclerView.getAdapter());
        assertSame(activity.getViewModel(), activity.binding.viewModel);
        activity.updateButtonStates();
        assertFalse(activity.binding.tertiaryButton.isEnabled());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * From the sign-in: the news section, an article's edit, the article form's upload button opens
     * the editor, which starts the gallery picker; the picked image joins the editor's list, and Done
     * hands it back to the form as its cover image.
     */
    @Test
    public void anImagePickedInTheEditorIsHandedBackToTheArticleForm() throws Exception {
        TestAndroidKeyStore.install();
        // The cropper asks EGL for the largest texture size once; Robolectric has no EGL, so the
        // answer a device gives is set beforehand.
        java.lang.reflect.Field maxTextureSize = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        maxTextureSize.setInt(null, 2048);
        StubServer server = new StubServer().start();
        try {
            new OkHttpClient().newCall(new Request.Builder().url(server.address() + "api/v5/custom_sections/301/articles")
                .post(RequestBody.create("{\"id\":\"7\",\"type\":\"article\",\"attributes\":{\"id\":7,\"title\":\"Science fair\","
                    + "\"content\":\"<p>Ten projects won.</p>\",\"approved\":true}}", MediaType.get("application/json"))).build()).execute().close();
            SignedInSection app = new SignedInSection(server, 301, R.id.newsFragment);
            NewsFragment list = (NewsFragment) app.shown();
            app.waitFor(() -> list.getBinding().itemList.findViewHolderForAdapterPosition(0) != null);
            app.tap(() -> {
                ((NewsItemViewHolder) list.getBinding().itemList.findViewHolderForAdapterPosition(0)).binding.tertiaryFabButton.performClick();
                return Unit.INSTANCE;
            });
            app.waitFor(() -> app.shown() instanceof NewsCreateArticleFragment && app.shown().isResumed());
            NewsCreateArticleFragment form = (NewsCreateArticleFragment) app.shown();
            MainActivity main = app.getActivity();

            form.getBinding().uploadButton.performClick();
            ShadowLooper.idleMainLooper();
            for (androidx.fragment.app.Fragment notice : form.getChildFragmentManager().getFragments()) {
                if (notice instanceof ConfirmDialogFragment) {
                    notice.requireView().findViewById(R.id.rightButton).performClick();
                }
            }
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(ImageEditorActivity.class.getName(), opened.intent.getComponent().getClassName());

            ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, opened.intent).setup().get();
            ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
            assertNotNull(picker);
            File picked = new File(editor.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            waitFor(() -> editor.imageEditorAdapter.getItemCount() == 1);
            assertEquals(1, editor.imageEditorAdapter.getItemCount());
            // the toolbar's Add image offers the camera or the gallery again; the gallery starts the picker
            editor.binding.toolbar.getMenu().performIdentifierAction(R.id.select, 0);
            ShadowLooper.idleMainLooper();
            app.imageeditor.PickerDialogFragment sheet = (app.imageeditor.PickerDialogFragment)
                editor.getSupportFragmentManager().findFragmentByTag("PickerDialogFragment");
            sheet.binding.secondCard.performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(shadowOf(editor).getNextStartedActivityForResult());

            editor.binding.tertiaryButton.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            ShadowLooper.idleMainLooper();

            ImageEdit cover = (ImageEdit) form.getArticleViewModel().selectedMedia.getValue();
            assertNotNull(cover);
            assertNotNull(cover.imageFile);
        } finally {
            System.clearProperty(ServerAddress.PROPERTY);
            server.shutdown();
        }
    }
}
