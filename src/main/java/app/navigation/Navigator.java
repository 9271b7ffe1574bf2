package app.navigation;

/**
 * The navigator the main activity's base sets on the activity (navigatorProvider).
 * The singleton component provides one shared instance; no caller in the tree reads any member of
 * it yet, so it declares none.
 */
public final class Navigator {
}
