package app.accountcenter.notifications;

/**
 * Marker type with no members: the type that AccountCenterHiltFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through app.accountcenter.notifications.NotificationsComponent.
 */
public interface AccountCenterComponent {
}
