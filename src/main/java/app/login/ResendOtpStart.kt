package app.login

import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart action of the OTP resend request: the screen shows its loading state while the request runs.
 */
class ResendOtpStart(val viewModel: LoginViewModel) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.setLoading(true)
    }
}
