package app.login;

/**
 * Step the login screen shows after a sign-in attempt (the value of LoginViewModel's uiState):
 * nothing more to do, terms of use to accept, a multi-factor code to enter, or the forgot-password
 * panel (which the sign-in binding's forgot-password button sets). The sign-in binding names it
 * LoginMode. LoginLambda branches on the ordinal: 1 navigates away from the login screen (the terms
 * of use), 3 slides in the forgot-password panel, the others slide it out and focus the code field.
 */
public enum MessageSyncCoroutine {
    NOT_NEEDED,
    TERMS_OF_USE,
    MFA,
    FORGOT_PASSWORD
}
