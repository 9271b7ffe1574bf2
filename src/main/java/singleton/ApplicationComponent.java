package singleton;

/**
 * The application-wide component as seen by the application that it injects.
 */
public interface ApplicationComponent {
}
