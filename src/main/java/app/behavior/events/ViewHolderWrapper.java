/*
 * Recycler view holder that ties an IconAdapter to the overlay binding it shows;
 * LifecycleViewHolder also receives the binding.
 */
package app.behavior.events;

import app.databinding.ImageOverlayBaseBinding;
import app.recycler.LifecycleViewHolder;

public final class ViewHolderWrapper extends LifecycleViewHolder {

    public static final int stable = 0;

    public final IconAdapter adapter;

    public final ImageOverlayBaseBinding binding;

    /**
     * The same binding goes to the superclass and into the field, so callers can reach its typed
     * views.
     */
    public ViewHolderWrapper(IconAdapter iconAdapter, ImageOverlayBaseBinding imageOverlayBaseBinding) {
        super(imageOverlayBaseBinding);
        this.adapter = iconAdapter;
        this.binding = imageOverlayBaseBinding;
    }
}
