package app.accountcenter.notifications;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers), implemented by the view model component for the time zone list screen.
 */
public interface TimezoneListComponent {
    Provider downloaderProvider();
}
