/*
 * RecyclerView adapter that shows students as checkbox rows, diffing items with
 * StudentDiffCallback and binding each PbisStudentUI into an ItemCheckBoxBinding. The animating
 * flag is set from outside and decides two things: whether selected students with a balance of
 * zero or less show the second image, and whether payload updates rebind whole rows or only sync
 * the checkbox. Check changes and second-image clicks are handed to StudentCheckListener and
 * StudentBalanceClickListener, which are created fresh on every bind.
 */
package app.behavior.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ViewBindings;
import app.databinding.ItemCheckBoxBinding;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import pbis.models.PbisStudentUI;
import kotlin.jvm.internal.Intrinsics;

public final class StudentRewardAdapter extends LifecycleAdapter {

    public static final StudentDiffCallback DIFF_CALLBACK;
    public final BehaviorViewModel viewModel;
    /**
     * Read on every bind, so changing it has no visible effect until rows are rebound, for example
     * by AdapterRefreshRunnable.
     */
    public boolean animating;
    static {
        DIFF_CALLBACK = new StudentDiffCallback();
    }

    public StudentRewardAdapter(BehaviorViewModel behaviorViewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(behaviorViewModel, "viewModel");
        this.viewModel = behaviorViewModel;
    }

    @Override
    public LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int flags = ItemCheckBoxBinding.defaultFlags;
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ItemCheckBoxBinding inflate = (ItemCheckBoxBinding) DataBindingUtil.inflate(inflater, R.layout.student_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The holder keeps this adapter so that bind can read the animating flag through it.
        return new StudentViewHolder(this, inflate);
    }

    public void bind(StudentViewHolder studentViewHolder, int position) {
        Intrinsics.checkNotNullParameter(studentViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PbisStudentUI pbisStudentUI = (PbisStudentUI) item;
        ItemCheckBoxBinding itemCheckBoxBinding = studentViewHolder.binding;
        ImageView imageView = itemCheckBoxBinding.ivStudentAvatar;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivStudentAvatar");
        ViewBindings.loadImageWithDefaults(imageView, pbisStudentUI.avatar, pbisStudentUI.name, null, Integer.valueOf(2131100862), Integer.valueOf(2131100476), 24);
        StudentRewardAdapter studentRewardAdapter = studentViewHolder.adapter;

        // Shown only for selected students without points while the flag is set
        int visibility = 8;
        // Starts at View.GONE (8) and becomes View.VISIBLE (0) only when all three conditions
        // hold; a balance of exactly 0 counts.
        if (studentRewardAdapter.animating && pbisStudentUI.isSelected && pbisStudentUI.balance <= 0) {
            visibility = 0;
        }
        ImageView secondImageView = itemCheckBoxBinding.secondImage;
        secondImageView.setVisibility(visibility);
        int length = pbisStudentUI.name.length();
        String str = "substring(...)";
        // Names over 20 characters are cut: the first 20 are kept when the balance is positive,
        // otherwise 18. For example, a 25-character name with balance 5 shows its first 20
        // characters plus "... (5pts)", and with balance 0 its first 18 plus "... (0pts)". A name
        // of exactly 20 characters is shown whole.
        if (length > 20) {
            String substring = pbisStudentUI.name.substring(0, pbisStudentUI.balance > 0 ? 20 : 18);
            Intrinsics.checkNotNullExpressionValue(substring, str);
            str = substring + "... (" + pbisStudentUI.balance + "pts)";
        } else {
            str = pbisStudentUI.name + " (" + pbisStudentUI.balance + "pts)";
        }

        itemCheckBoxBinding.title.setText(str);
        itemCheckBoxBinding.checkBox.setChecked(pbisStudentUI.isSelected);
        // Listeners are replaced on each bind so they point at the student this recycled row now
        // shows.
        itemCheckBoxBinding.checkBox.setOnCheckedChangeListener(new StudentCheckListener(studentViewHolder, pbisStudentUI, studentRewardAdapter));
        secondImageView.setOnClickListener(new StudentBalanceClickListener(studentViewHolder));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full bind, used when RecyclerView passes no payloads.
        bind((StudentViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        StudentViewHolder studentViewHolder = (StudentViewHolder) holder;
        Intrinsics.checkNotNullParameter(studentViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list asks for a full rebind. While animating, every update is a full
        // bind so the second image stays current.
        if (this.animating || list.isEmpty()) {
            bind(studentViewHolder, position);
            return;
        }
        // A payload of 1 only refreshes the selection state
        for (Object next : list) {
            // Compares against the boxed Integer 1; any other payload value is ignored, leaving
            // the row untouched.
            if (Intrinsics.areEqual(next, 1)) {
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                studentViewHolder.binding.checkBox.setChecked(((PbisStudentUI) item).isSelected);
            }
        }
    }
}
