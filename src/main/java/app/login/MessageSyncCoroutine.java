package app.login;

/**
 * Step the login screen shows after a sign-in attempt (the value of LoginViewModel's uiState):
 * nothing more to do, a multi-factor code to enter, or terms of use to accept.
 */
public enum MessageSyncCoroutine {
    NOT_NEEDED,
    MFA,
    TERMS_OF_USE
}
