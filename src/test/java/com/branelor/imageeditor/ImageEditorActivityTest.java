package com.branelor.imageeditor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
