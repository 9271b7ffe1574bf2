package app.behavior.events;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import pbis.models.PbisIconUI;

/**
 * Diff callback of the icon library: icons have no id of their own, so the icon URL is the key;
 * a row is unchanged while the item is equal.
 */
public final class IconDiffCallback extends DiffUtil.ItemCallback<PbisIconUI> {
    @Override
    public boolean areItemsTheSame(PbisIconUI oldItem, PbisIconUI newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.iconUrl, newItem.iconUrl);
    }

    @Override
    public boolean areContentsTheSame(PbisIconUI oldItem, PbisIconUI newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
