package app.announcements.ui;

/**
 * Marker type with no members: the type that BaseBindingFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through announcements.AnnouncementsListener.
 */
public interface FormResponsesViewModel {
}
