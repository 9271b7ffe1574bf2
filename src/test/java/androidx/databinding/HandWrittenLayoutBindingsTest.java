/*
 * Inflates three layout bindings through their static inflate methods under Robolectric and checks
 * that each returns the expected implementation type with its views bound. Every inflate call gets
 * a fresh themed inflater from inflater(). The download button case also checks that the root is
 * attached to the parent passed in.
 */
package androidx.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.branelor.thrillshare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding5.LoadingButtonBinding;
import app.databinding5.LoadingButtonBindingImpl;
import app.submissions.binding.ButtonTextBinding;
import app.submissions.binding.ItemTextBinding;
import app.submissions.binding.SubmissionHeaderBindingImpl;
import app.submissions.binding.SubmitButtonBinding;

/**
 * The static inflate methods of the hand-written bindings go through DataBindingUtil and the mapper
 * to the Impl of their layout, and the Impl finds every view it hands to its base.
 */
@RunWith(RobolectricTestRunner.class)
public class HandWrittenLayoutBindingsTest {

    /**
     * Wraps the application in a Material Components theme so the layouts inflate under that theme
     * rather than the application's bare context; each call builds a new wrapper.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar));
    }

    @Test
    public void submissionSheets() {
        SubmitButtonBinding submit = SubmitButtonBinding.inflate(inflater());
        // The binding that comes back is a different type from the one named by the inflate call,
        // and this assertion pins which one.
        assertTrue(submit instanceof ButtonTextBinding);
        assertNotNull(submit.actionButton);

        // With a null parent and attach false, the root comes back detached.
        ItemTextBinding item = ItemTextBinding.inflate(inflater(), null, false);
        assertTrue(item instanceof SubmissionHeaderBindingImpl);
        assertNotNull(item.titleView);
    }

    @Test
    public void downloadButtonAttachesToItsParent() {
        FrameLayout parent = new FrameLayout(inflater().getContext());
        // Here attachToParent is true, so the root is added to parent, which the getParent check
        // below confirms.
        LoadingButtonBinding binding = LoadingButtonBinding.inflate(inflater(), parent, true);
        assertTrue(binding instanceof LoadingButtonBindingImpl);
        assertNotNull(binding.button);
        assertNotNull(binding.indicator);
        assertSame(parent, binding.getRoot().getParent());
    }

}
