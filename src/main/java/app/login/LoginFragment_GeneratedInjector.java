package app.login;

/**
 * Injector type of the login screen: ViewBindingHiltFragment casts its fragment component to it
 * on attach. The login fragment has no injected fields, so it declares no members.
 */
public interface LoginFragment_GeneratedInjector {
}
