package news;

import app.news.ui.ThreadSyncCoroutine;

/**
 * Marker type with no members, implemented by the view model component for the news details screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface NewsUiListener extends ThreadSyncCoroutine {
}
