package app.behavior.events;

import androidx.recyclerview.widget.DiffUtil;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback of the incentive lists: the same incentive is the one with the same id, and its
 * row is unchanged while the item is equal.
 */
public final class IncentiveDiffCallback extends DiffUtil.ItemCallback<PbisIncentiveUI> {
    @Override
    public boolean areItemsTheSame(PbisIncentiveUI oldItem, PbisIncentiveUI newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(PbisIncentiveUI oldItem, PbisIncentiveUI newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
