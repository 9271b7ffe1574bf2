package app.login

import android.view.View
import app.featureflags.ResourceErrorState
import com.google.android.material.snackbar.Snackbar

/**
 * Handles each state of the OTP resend request: an error is shown in a snackbar on the view;
 * loading and success states need nothing here.
 */
class ResendOtpFlow(val view: View) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) {
        if (state is ResourceErrorState) {
            if (state.stringRes != 0) {
                Snackbar.make(view, state.stringRes, Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(view, state.message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
