package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.branelor.core.ui.customviews.OtpView;

import kotlin.jvm.functions.Function1;

/**
 * Watches one OtpView box: once a digit is typed, focus moves on to the next box (none after the
 * last one), and the view's text listener gets the whole code. Deleting is handled by
 * OtpKeyListener, which steps back to the previous box.
 */
public final class OtpTextWatcher implements TextWatcher {
    public final EditText previous;
    public final OtpView otpView;
    public final EditText current;
    public final EditText next;
    public final int mode;

    public OtpTextWatcher(EditText previous, OtpView otpView, EditText current, EditText next, int mode) {
        this.previous = previous;
        this.otpView = otpView;
        this.current = current;
        this.next = next;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0 && this.next != null) {
            OtpView.moveFocus(this.current, this.next);
        }
        Function1 listener = this.otpView.onTextChangedListener;
        if (listener != null) {
            listener.invoke(this.otpView.getText());
        }
    }
}
