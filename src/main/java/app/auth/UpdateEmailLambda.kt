package app.auth

import okhttp3.MultipartBody
import app.ui.widgets.ChannelPickerDialog

class UpdateEmailLambda(private val repository: AuthRepository, private val email : String) : suspend () -> Any? {

    // An empty email is sent as no form parts at all.
    override suspend fun invoke(): Any? {
        // The email is sent as a single form part named user[email].
        return repository.authServiceAPI.get().updatePassword(if (this.email.isEmpty()) null else arrayListOf(MultipartBody.Part.createFormData("user[email]", null, ChannelPickerDialog.Companion.createRequestBody(this.email, null))));
    }

}
