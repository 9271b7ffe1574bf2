package announcements;

import app.announcements.ui.FormResponsesViewModel;

/**
 * Marker type with no members, implemented by the view model component for the announcements stream screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface AnnouncementsListener extends FormResponsesViewModel {
}
