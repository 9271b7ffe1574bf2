package app.login;

/**
 * Step the login screen shows after a sign-in attempt (the value of LoginViewModel's uiState):
 * nothing more to do, terms of use to accept, or a multi-factor code to enter. LoginLambda
 * branches on the ordinal: 1 navigates away from the login screen (the terms of use), the others
 * switch the login panels and focus the code field.
 */
public enum MessageSyncCoroutine {
    NOT_NEEDED,
    TERMS_OF_USE,
    MFA
}
