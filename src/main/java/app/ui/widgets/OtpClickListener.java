/*
 * Click handler for an OtpView, with the mode choosing its behavior. Mode 0 moves focus to the
 * first input box. Any other mode, when the clicked view is disabled, focuses the first enabled
 * box; a click on an enabled view in that mode does nothing.
 */
package app.ui.widgets;

import android.view.View;
import android.widget.EditText;

import com.branelor.core.ui.customviews.OtpView;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * A value of 0 means focus the first box; any other value means redirect clicks on a disabled
     * view.
     */
    public final int mode;
    public final OtpView otpView;

    public OtpClickListener(OtpView otpView, int mode) {
        this.mode = mode;
        this.otpView = otpView;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                int DEFAULT_VALUE = OtpView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.otpView, "this$0");
                ((EditText) CollectionsKt.first(this.otpView.boxes)).requestFocusFromTouch();
                return;
            default:
                Object next;
                int defaultValue = OtpView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.otpView, "this$0");
                if (!view.isEnabled()) {
                    // Boxes are scanned in order; with boxes [disabled, enabled, enabled] the
                    // second is focused, and if none is enabled no box gets focus.
                    Iterator iterator = this.otpView.boxes.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        if (((EditText) next).isEnabled()) {
                            break;
                        }
                    }
                    EditText editText = (EditText) next;
                    if (editText != null) {
                        editText.requestFocus();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
