/*
 * Checks that RequiredFieldTextInputEditText, placed inside a TextInputLayout, marks an error
 * through the layout and its own drawable state without showing any error text, and that
 * setError(false) clears both.
 */
package com.branelor.core.ui.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.branelor.core.ui.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RequiredFieldTextInputEditTextTest {

    @Test
    public void setErrorTurnsOnTheLayoutsErrorStateWithoutTextAndOffAgain() {
        // The application context is wrapped in a MaterialComponents theme, which TextInputLayout
        // needs when it is built.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(context);
        RequiredFieldTextInputEditText field = new RequiredFieldTextInputEditText(context, null);
        layout.addView(field);

        field.setError(true);

        // The layout's error is a single space, so an error is set but there is nothing to read.
        assertEquals(" ", String.valueOf(layout.getError()));
        // The layout's second child stays GONE, so no error line is shown under the field.
        assertEquals(View.GONE, layout.getChildAt(1).getVisibility());
        assertTrue(hasErrorState(field));

        field.setError(false);

        assertNull(layout.getError());
        assertFalse(hasErrorState(field));
    }

    private static boolean hasErrorState(View view) {
        // True when the library's state_error attribute is among the view's current drawable
        // states.
        return Arrays.stream(view.getDrawableState()).anyMatch(state -> state == R.attr.state_error);
    }
}
