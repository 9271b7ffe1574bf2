package app.state;

/**
 * The application-wide state that the dependency graph hands to the application (implemented by
 * AppStateHolder). No member is called through this type.
 */
public interface AppState {
}
