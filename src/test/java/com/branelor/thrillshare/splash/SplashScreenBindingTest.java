/*
 * Checks that SplashScreenFragment, added to a bare AppCompatActivity, inflates through data
 * binding: its binding is the generated ConstraintLayoutBindingImpl, and that binding's root is
 * the fragment's view.
 */
package com.branelor.thrillshare.splash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.bindings2.ConstraintLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenBindingTest {

    @Test
    public void theFirstDestinationInflatesItsLayoutThroughDataBinding() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SplashScreenFragment fragment = new SplashScreenFragment();

        // commitNow runs the transaction synchronously, so the view exists before the assertions
        // run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.binding instanceof ConstraintLayoutBindingImpl);
        assertSame(fragment.getView(), fragment.binding.getRoot());
    }
}
