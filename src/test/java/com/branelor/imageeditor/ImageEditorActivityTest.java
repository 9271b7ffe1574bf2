package com.branelor.imageeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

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

    /** The article form reached from the sign-in (the news section, an article's edit) and the editor its upload button opens. */
    private static final class FromAnArticle {
        final MainActivity main;
        final NewsCreateArticleFragment form;
        final ShadowActivity.IntentForResult opened;
        final ImageEditorActivity editor;

        FromAnArticle(StubServer server) throws Exception {
            TestAndroidKeyStore.install();
            // The cropper asks EGL for the largest texture size once; Robolectric has no EGL, so the
            // answer a device gives is set beforehand.
            java.lang.reflect.Field maxTextureSize = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
            maxTextureSize.setAccessible(true);
            maxTextureSize.setInt(null, 2048);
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
            form = (NewsCreateArticleFragment) app.shown();
            main = app.getActivity();

            form.getBinding().uploadButton.performClick();
            ShadowLooper.idleMainLooper();
            for (androidx.fragment.app.Fragment notice : form.getChildFragmentManager().getFragments()) {
                if (notice instanceof ConfirmDialogFragment) {
                    notice.requireView().findViewById(R.id.rightButton).performClick();
                }
            }
            ShadowLooper.idleMainLooper();
            opened = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(ImageEditorActivity.class.getName(), opened.intent.getComponent().getClassName());
            editor = Robolectric.buildActivity(ImageEditorActivity.class, opened.intent).setup().get();
        }

        /** The system's picker, which the editor started, gives it an image; it joins the editor's list. */
        void pick(String name) throws Exception {
            ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
            assertNotNull(picker);
            File picked = new File(editor.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            int count = editor.imageEditorAdapter.getItemCount();
            shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            waitFor(() -> editor.imageEditorAdapter.getItemCount() == count + 1);
            assertEquals(count + 1, editor.imageEditorAdapter.getItemCount());
        }

        /** The toolbar's Add image offers the camera or the gallery again; the gallery starts the picker. */
        void addFromTheGallery() {
            editor.binding.toolbar.getMenu().performIdentifierAction(R.id.select, 0);
            ShadowLooper.idleMainLooper();
            app.imageeditor.PickerDialogFragment sheet = (app.imageeditor.PickerDialogFragment)
                editor.getSupportFragmentManager().findFragmentByTag("PickerDialogFragment");
            sheet.binding.secondCard.performClick();
            ShadowLooper.idleMainLooper();
        }

        /** Done: the editor's images go back to the article form. */
        void done() {
            editor.binding.tertiaryButton.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            ShadowLooper.idleMainLooper();
        }

        bindings.ImageButtonsBinding row(int position) {
            return ((app.imageeditor.ImageViewHolder) editor.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding;
        }
    }

    /**
     * The editor, from the article form's upload button, starts the gallery picker; the picked image joins the
     * editor's list, Add image starts the picker again, and Done hands the image back to the form as its cover image.
     */
    @Test
    public void anImagePickedInTheEditorIsHandedBackToTheArticleForm() throws Exception {
        StubServer server = new StubServer().start();
        try {
            FromAnArticle way = new FromAnArticle(server);
            way.pick("picked.png");
            way.addFromTheGallery();
            assertNotNull(shadowOf(way.editor).getNextStartedActivityForResult());
            way.done();

            ImageEdit cover = way.form.getArticleViewModel().selectedMedia.getValue();
            assertNotNull(cover);
            assertNotNull(cover.imageFile);
        } finally {
            System.clearProperty(ServerAddress.PROPERTY);
            server.shutdown();
        }
    }

    /**
     * Of two images picked in the editor, the first (tapped) is given a description; the caption field's Next goes
     * to the second, which is given its own; back on the first its description shows again and the second's row
     * tells its own, and the article saved with the first image as its cover sends that image's description.
     */
    @Test
    public void theDescriptionsTypedForTwoImagesStayWithThemAndNextGoesToTheSecond() throws Exception {
        StubServer server = new StubServer().start();
        try {
            FromAnArticle way = new FromAnArticle(server);
            ImageEditorActivity editor = way.editor;
            way.pick("opening.png");
            way.addFromTheGallery();
            way.pick("prizes.png");

            way.row(0).rootLayout.performClick();
            ShadowLooper.idleMainLooper();
            editor.binding.inputField.setText("Opening ceremony");
            ShadowLooper.idleMainLooper();
            editor.binding.inputField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
            // the list shows the new selection once its diff, worked out off the main thread, is back
            waitFor(() -> way.row(1).leftImage.getBackground() != null);
            assertEquals("", editor.binding.inputField.getText().toString());
            assertNotNull(way.row(1).leftImage.getBackground());
            assertNull(way.row(0).leftImage.getBackground());
            editor.binding.inputField.setText("Prize table");
            ShadowLooper.idleMainLooper();
            way.row(0).rootLayout.performClick();
            waitFor(() -> way.row(0).leftImage.getBackground() != null);
            assertEquals("Opening ceremony", editor.binding.inputField.getText().toString());
            assertEquals("Prize table", String.valueOf(way.row(1).leftImage.getContentDescription()));

            way.done();
            way.form.getBinding().cancelButton.performClick();
            OkHttpClient client = new OkHttpClient();
            String sent = "";
            for (int i = 0; i < 400 && !sent.contains("Opening ceremony"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                try (okhttp3.Response answer = client.newCall(new Request.Builder()
                        .url(server.address() + "api/v5/custom_sections/301/articles").build()).execute()) {
                    sent = answer.body().string();
                }
            }
            assertTrue(sent, sent.contains("\"image_description\":\"Opening ceremony\""));
        } finally {
            System.clearProperty(ServerAddress.PROPERTY);
            server.shutdown();
        }
    }
}
