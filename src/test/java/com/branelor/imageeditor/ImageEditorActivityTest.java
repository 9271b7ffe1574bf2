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
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.di.HiltBaseApplication;
import app.di.SingletonComponentImpl;
import app.imageeditor.ImageEdit;
import app.models.MediaSection;
import app.models.School;
import app.models.SectionType;
import app.organization.flow.SchoolRepository;
import app.preferences.TestAndroidKeyStore;
import app.ui.dialog.ConfirmDialogFragment;

import com.branelor.news.create.ui.NewsCreateArticleFragment;
import com.branelor.thrillshare.R;
import com.branelor.thrillshare.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * The article form's upload button opens the editor, which starts the gallery picker; the picked
     * image joins the editor's list, and Done hands it back to the form as its cover image.
     */
    @Test
    public void anImagePickedInTheEditorIsHandedBackToTheArticleForm() throws Exception {
        TestAndroidKeyStore.install();
        // The cropper asks EGL for the largest texture size once; Robolectric has no EGL, so the
        // answer a device gives is set beforehand.
        java.lang.reflect.Field maxTextureSize = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        maxTextureSize.setInt(null, 2048);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        MediaSection news = new MediaSection(301, "News", new ArrayList<>(), SectionType.NEWS, 1);
        SchoolRepository schools = (SchoolRepository) graph.schoolRepositoryProvider.get();
        schools.setCurrentSchool(new School(1, "Riverside High", "token", "riverside", List.of(news), 0, 0, null, 0,
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false, false, TimeZone.getTimeZone("UTC"), 0));
        schools.setCurrentSection(news);
        main.navController.navigate(R.id.mainNavigationHostFragment);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentThrillshare);
        NewsCreateArticleFragment form = (NewsCreateArticleFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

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

        editor.binding.tertiaryButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        ShadowLooper.idleMainLooper();

        ImageEdit cover = (ImageEdit) form.getArticleViewModel().selectedMedia.getValue();
        assertNotNull(cover);
        assertNotNull(cover.imageFile);
    }
}
