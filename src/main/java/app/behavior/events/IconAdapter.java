/*
 * RecyclerView adapter that shows PbisIconUI items as images: createLifecycleViewHolder inflates
 * an overlay-image binding and wraps it, and onBindViewHolder loads each icon's iconUrl with Glide
 * and attaches a PbisIconClickListener for that icon. List diffing is delegated to the shared
 * IconDiffCallback passed to LifecycleAdapter.
 */
package app.behavior.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.announcement.create.PbisIconClickListener;
import app.databinding.ImageOverlayBaseBinding;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pbis.models.PbisIconUI;

public final class IconAdapter extends LifecycleAdapter {
    /**
     * One static callback shared by every adapter instance, so it must hold no per-list state.
     */
    public static final IconDiffCallback DIFF_CALLBACK = new IconDiffCallback();
    public final Function1 onIconClick;

    public IconAdapter(Function1 onIconClick) {
        super(DIFF_CALLBACK);
        this.onIconClick = onIconClick;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, since the RecyclerView attaches item views itself.
        ImageOverlayBaseBinding bind = (ImageOverlayBaseBinding) DataBindingUtil.inflate(inflater, 2131558539, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        return new ViewHolderWrapper(this, bind);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderWrapper viewHolder = (ViewHolderWrapper) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PbisIconUI icon = (PbisIconUI) item;
        ImageOverlayBaseBinding binding = viewHolder.binding;
        // The Glide request is tied to the root view's context; into() clears any earlier load on
        // the same ImageView when a holder is rebound.
        RequestBuilder request = Glide.with(binding.getRoot().getContext()).load(icon.iconUrl);
        ImageView overlayImage = binding.overlayImage;
        request.into(overlayImage);
        // Set on every bind, replacing the previous listener, so a recycled view reports the icon
        // it currently shows.
        overlayImage.setOnClickListener(new PbisIconClickListener(viewHolder.adapter, icon));
    }
}
