package app.news.ui;

/**
 * Marker type with no members. BaseBindingFragment casts its generated component to this type when
 * it injects NewsDetailsFragment.
 */
public interface ThreadSyncCoroutine {
}
