package news;

import app.news.ui.AssignmentViewModel;
import app.news.ui.ThreadSyncCoroutine;

/**
 * Marker type with no members, implemented by the view model component for the news screens.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface NewsUiListener extends AssignmentViewModel, ThreadSyncCoroutine {
}
