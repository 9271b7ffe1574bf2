/*
 * Shows attachment previews in a RecyclerView, each loaded with Glide into a frame with rounded
 * corners. The adapter keeps its own copy of the items: submitList refills it, getItemCount
 * reports its size and onBindViewHolder reads one entry by position. Clicks are wired in two
 * places. Each holder gets a callback built from the adapter when it is created, and each bind
 * sets a listener tied to that holder and its current item.
 */
package attachments.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.attachments.AttachmentUi;

import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.functions.Function1;
import runtime.RuntimeHelpers;

import com.bumptech.glide.Glide;
import com.google.android.material.carousel.MaskableFrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Backing list owned by the adapter; every position passed to onBindViewHolder is an index
     * into it.
     */
    public final ArrayList items;
    public final Function1 onItemClick;
    public final boolean hasStableIds;

    /**
     * Copies the given elements instead of keeping the caller's list, so later changes to that
     * list do not reach the adapter until submitList is called again.
     */
    public final void submitList(List items) {
        this.items.clear();
        this.items.addAll((Collection) items);
        this.notifyItemRangeInserted(0, items.size());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuntimeHelpers.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558467, parent, false);
        RuntimeHelpers.checkNotNull(view);
        androidx.fragment.app.k_2 itemClick = new androidx.fragment.app.k_2(this, 13);
        return new AttachmentViewHolder(view, itemClick);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AttachmentViewHolder holder = (AttachmentViewHolder) viewHolder;
        RuntimeHelpers.checkNotNullParameter(holder, "holder");
        AttachmentUi attachmentUI = (AttachmentUi) items.get(position);
        RuntimeHelpers.checkNotNullParameter(attachmentUI, "attachmentUI");
        View foundView = holder.itemView.findViewById(2131362146);
        RuntimeHelpers.checkNotNullExpressionValue(foundView, "findViewById(...)");
        ImageView imageView = (ImageView) foundView;
        MaskableFrameLayout roundedCardLayout = (MaskableFrameLayout) holder.itemView.findViewById(2131362147);
        // Every corner gets the same size, so the frame clips the image evenly on all four sides.
        ShapeAppearanceModel.Builder shapeAppearanceBuilder = ShapeAppearanceModel.builder();
        shapeAppearanceBuilder.setAllCornerSizes(androidx.lifecycle.y0_2.u(8));
        roundedCardLayout.setShapeAppearanceModel(shapeAppearanceBuilder.build());
        // Glide shows the thumbnail request while the full image at url loads, then replaces it
        // when the full image arrives.
        Glide.with(imageView).load(attachmentUI.url).thumbnail(Glide.with(imageView).load(attachmentUI.thumbnail)).into(imageView);
        // Set again on every bind because holders are reused across positions, and a listener left
        // from an earlier bind would report the wrong item.
        holder.itemView.setOnClickListener(new GalleryItemClickListener(holder, attachmentUI));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public AttachmentAdapter(Function1 onItemClick) {
        this.hasStableIds = true;
        this.onItemClick = onItemClick;
        this.items = new ArrayList();
    }
}
