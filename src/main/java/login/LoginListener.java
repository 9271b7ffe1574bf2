package login;

import app.login.LoginFragment_GeneratedInjector;

/**
 * Marker type with no members, implemented by the view model component for the login screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface LoginListener extends LoginFragment_GeneratedInjector {
}
