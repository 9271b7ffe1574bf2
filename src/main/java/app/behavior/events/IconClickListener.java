package app.behavior.events;

/**
 * Receives clicks on an icon row.
 */
public interface IconClickListener {
}
