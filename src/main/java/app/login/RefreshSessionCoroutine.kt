package app.login

import kotlinx.coroutines.CoroutineScope

/**
 * Body that LoginViewModel.refreshSession launches after a sign-in or token refresh: the post-login
 * session setup ([loginFlowSuspend]) for the given last input. [continuation] is the slot of the
 * Java lambda shape the view model constructs; it is not used.
 */
class RefreshSessionCoroutine(
    private val viewModel: LoginViewModel,
    private val lastInput: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginFlowSuspend(viewModel, lastInput)
}
