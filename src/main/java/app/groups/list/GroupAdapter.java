/*
 * Shows GroupUi items as group_list_item rows in a RecyclerView and reports row clicks. The
 * three-argument callback given at construction is handed to every GroupViewHolder it creates;
 * onBindViewHolder writes the item into the row binding, attaches a click listener for that item
 * and flushes the binding at once.
 */
package app.groups.list;

import com.branelor.thrillshare.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.announcement.create.GroupRowClickListener;
import app.pbis.studentlist.SubmissionDiffCallback;
import app.brivonor.GroupUi;
import binding.BaseItemBinding;
import binding.SubtitleItemBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GroupAdapter extends ListAdapter {
    public final Function3 clickListener;
    /**
     * A single static diff callback is shared by all GroupAdapter instances.
     */
    public static final SubmissionDiffCallback diffCallback = new SubmissionDiffCallback(3);

    public GroupAdapter(Function3 roomInfoLambda) {
        super(diffCallback);
        // Kept so each new view holder receives it; this class never calls it directly.
        this.clickListener = roomInfoLambda;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder holder2 = (GroupViewHolder) holder;
        Intrinsics.checkNotNullParameter((Object) holder2, "holder");


        GroupUi currentGroup = (GroupUi) getItem(position);
        // A null item throws instead of binding an empty row.
        Intrinsics.checkNotNull(currentGroup);

        SubtitleItemBinding bindingImpl = (SubtitleItemBinding) holder2.binding;
        bindingImpl.item = currentGroup;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(13);
        bindingImpl.invalidateAll();
        // Replaced on every bind, so a recycled row's click carries the group now shown rather
        // than the one it held before.
        holder2.binding.getRoot().setOnClickListener(new GroupRowClickListener(holder2, currentGroup));

        // Runs the bindings immediately so the row is correct before it is drawn.
        holder2.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = BaseItemBinding.defaultFlags;
        // Reading the mapper makes sure the binding registry is initialised.
        // Not attached to the parent here; RecyclerView adds the view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(from, R.layout.group_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue((Object) viewDataBinding, "inflate(...)");
        // Throws ClassCastException if group_list_item's binding is not a BaseItemBinding.
        BaseItemBinding baseItemBinding = (BaseItemBinding) viewDataBinding;
        Function3 groupClickListener = this.clickListener;
        return new GroupViewHolder(baseItemBinding, groupClickListener);
    }

}
