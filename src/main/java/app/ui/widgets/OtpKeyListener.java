/*
 * Key listener for one OTP box. Enter on the last box calls y0_2.Z on the OtpView, and Delete in
 * an empty box moves focus back to the previous box through OtpView.moveFocus. It always returns
 * false, so the key still reaches the EditText's own handling.
 */
package app.ui.widgets;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.y0_2;

import com.branelor.core.ui.customviews.OtpView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpKeyListener implements View.OnKeyListener {
    /**
     * When this is null, Delete never moves focus.
     */
    public final EditText previous;
    public final EditText current;
    public final OtpView otpView;

    public OtpKeyListener(EditText previous, EditText current, OtpView otpView) {
        this.previous = previous;
        this.otpView = otpView;
        this.current = current;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        int DEFAULT_VALUE = OtpView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.otpView, "this$0");
        Intrinsics.checkNotNullParameter(this.current, "$currentEditText");
        // The event action is not checked, so both the key-down and key-up events of one press
        // reach these branches.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER: // 66
                // The view is compared with the last box by equals; Enter on any earlier box is
                // ignored.
                if (Intrinsics.areEqual(view, CollectionsKt.last(this.otpView.boxes))) {
                    y0_2.Z(this.otpView, null);
                    break;
                }
                break;
            case KeyEvent.KEYCODE_DEL: // 67
                EditText editText = this.previous;
                if (editText != null && (view instanceof EditText)) {
                    CharSequence text = ((EditText) view).getText();
                    // Only an empty box hands focus back, so Delete in a filled box just removes
                    // its character.
                    if (text == null || text.length() == 0) {
                        OtpView.moveFocus(this.current, editText);
                    }
                }
                break;
        }
        return false;
    }
}
