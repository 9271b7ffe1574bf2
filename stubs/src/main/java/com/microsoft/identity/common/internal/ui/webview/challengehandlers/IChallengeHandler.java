// Stand-in for the Microsoft identity common library (part of MSAL), which is not served here;
// it holds only what the app's own FIDO challenge handler names.
package com.microsoft.identity.common.internal.ui.webview.challengehandlers;

/** A handler for one kind of challenge met during web sign-in. */
public interface IChallengeHandler<GenericChallenge, GenericResponse> {
}
