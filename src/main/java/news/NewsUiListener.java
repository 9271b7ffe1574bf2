package news;

/**
 * Marker type with no members, implemented by the view model component for the news screens.
 */
public interface NewsUiListener {
}
