package app.ui.drawable;

/**
 * Marker type that CallbackDrawable implements; no members are called through it.
 */
public interface DrawableContract {
}
