// Stand-in for the Quarorix widget SDK's service locator, which is not served here; it holds only
// what the app calls. No widget registration or setup wizard is ever in progress, so both stay
// null and a deep link's token is left unused.
package di;

import android.app.Application;

public final class ServiceLocator {
    public static Registration registration;
    public static Wizard wizard;

    private ServiceLocator() {
    }

    /** A widget registration waiting for the token of the "register" deep link. */
    public static final class Registration {
        public Repository repository;
        public String widgetId;
        public Application application;
    }

    public interface Repository {
        void gainAccess(String widgetId, Application application, String token);
    }

    /** The setup wizard, told of the token of the "wizard" deep link. */
    public static final class Wizard {
        public boolean tokenActive;
        public String token;
    }
}
