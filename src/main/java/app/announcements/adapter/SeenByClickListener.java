package app.announcements.adapter;

/**
 * The stream screen as the announcement adapter holds it: StreamFragment passes itself, and the
 * seen-by row opens its sheet through that fragment's activity. No members are called on it.
 */
public interface SeenByClickListener {
}
