/*
 * Shows MemberUi items in a RecyclerView, one member_list_item row each. onCreateViewHolder
 * inflates the row's data binding and wraps it in a ChildViewHolder; onBindViewHolder writes the
 * item into that binding and flushes it at once, while ListAdapter diffs each submitted list with
 * the shared callback.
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
import app.pbis.studentlist.SubmissionDiffCallback;
import app.brivonor.MemberUi;
import binding.BaseAvatarBinding;
import binding.AvatarBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChildAdapter extends ListAdapter {
    /**
     * One static callback serves every ChildAdapter instance.
     */
    public static final SubmissionDiffCallback diffCallback = new SubmissionDiffCallback(4);

    public ChildAdapter() {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildViewHolder holder2 = (ChildViewHolder) holder;
        Intrinsics.checkNotNullParameter((Object) holder2, "holder");


        MemberUi currentGroup = (MemberUi) getItem(position);
        // A null item at this position throws rather than binding an empty row.
        Intrinsics.checkNotNull(currentGroup);

        AvatarBinding bindingImpl = (AvatarBinding) holder2.binding;
        // The field is set directly, so the dirty bit and property notification below are what
        // make the binding redraw the new member.
        bindingImpl.avatar = currentGroup;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(23);
        bindingImpl.invalidateAll();

        // Evaluates bindings now instead of on the next frame, so a reused row does not briefly
        // show the previous member.
        holder2.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = BaseAvatarBinding.defaultFlags;
        // Reading the mapper makes sure the binding registry is initialised.
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(from, R.layout.member_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        // Throws ClassCastException if the layout's binding is not a BaseAvatarBinding.
        BaseAvatarBinding baseAvatarBinding = (BaseAvatarBinding) viewDataBinding;
        return new ChildViewHolder(baseAvatarBinding);
    }
}
