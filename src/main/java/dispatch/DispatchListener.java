package dispatch;

/**
 * Marker type with no members, implemented by the view model component for the incentives editing screens.
 */
public interface DispatchListener {
}
