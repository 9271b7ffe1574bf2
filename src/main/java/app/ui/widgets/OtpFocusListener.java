/*
 * A focus listener for OTP boxes that calls y0_2.w0 on a box each time it gains focus; losing
 * focus does nothing.
 */
package app.ui.widgets;

import android.view.View;

import androidx.lifecycle.y0_2;

import com.branelor.core.ui.customviews.OtpView;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int DEFAULT_VALUE = OtpView.DEFAULT_VALUE;
        if (hasFocus) {
            Intrinsics.checkNotNull(view);
            y0_2.w0(view);
        }
    }
}
