/*
 * Shows a student's incentive log entries (PbisItemUI) as list cards. createLifecycleViewHolder
 * inflates one card binding per row and wraps it in an IncentiveViewHolder, and onBindViewHolder
 * fills that binding from the item at the position. The title text depends on the entry's type and
 * value, and each bind attaches new click listeners that carry the holder and the item. Row
 * identity and change detection come from the shared type-2 SubmissionDiffCallback passed to the
 * superclass.
 */
package app.pbis.studentlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SwipeCardBinding;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import pbis.models.PbisItemUI;

import java.util.Arrays;

public final class IncentiveAdapter extends LifecycleAdapter {
    /**
     * Built once in the static initializer and shared by every instance; type 2 selects the
     * PbisItemUI branches, which pair rows by id and treat contents as unchanged when the id or
     * the title matches.
     */
    public static final SubmissionDiffCallback DIFF_CALLBACK;
    public final StudentViewModel viewModel;

    static {
        DIFF_CALLBACK = new SubmissionDiffCallback(2);
    }

    public IncentiveAdapter(StudentViewModel viewModel) {
        super(IncentiveAdapter.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToParent false because the RecyclerView adds the row view to the
        // parent itself.
        SwipeCardBinding binding = (SwipeCardBinding) DataBindingUtil.inflate(inflater, R.layout.student_activity_log_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new IncentiveViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IncentiveViewHolder viewHolder = (IncentiveViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PbisItemUI data = (PbisItemUI)item;
        SwipeCardBinding binding = viewHolder.binding;
        binding.timeAgo.setText(data.icon);
        String incentiveType = data.type;
        int hashCode = incentiveType.hashCode();
        AppCompatTextView titleText = binding.titleText;
        int value = data.value;
        // The hash is compared first and equals then confirms it, so each of the three recognised
        // type strings picks one format resource; any other type sets no title here, and titleText
        // keeps whatever it showed before.
        if(hashCode == -169076573) {
            if(incentiveType.equals("INCENTIVE_REWARD")) {
                // Rewards show the magnitude of value, so a value of -5 or 5 both format as 5; the
                // later String.format gets an empty argument list because getString has already
                // filled in the number.
                String text = titleText.getContext().getString(2132018104, Math.abs(value));
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                titleText.setText(String.format(text, Arrays.copyOf(new Object[0], 0)));
            }
        }
        else if(hashCode == 1713558125) {
            if(incentiveType.equals("INCENTIVE_POSITIVE")) {
                // Positive entries pass value unchanged, so a sign on it stays in the text, unlike
                // the reward and negative branches.
                String text = titleText.getContext().getString(2132018045, value);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                titleText.setText(String.format(text, Arrays.copyOf(new Object[0], 0)));
            }
        }
        else if(hashCode == 1886864553 && incentiveType.equals("INCENTIVE_NEGATIVE")) {
            String text = titleText.getContext().getString(2132017965, Math.abs(value));
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            titleText.setText(String.format(text, Arrays.copyOf(new Object[0], 0)));
        }

        // Listeners are replaced on every bind so that a recycled holder's buttons act on this
        // item rather than on the one it showed before.
        binding.actionButton.setOnClickListener(new IncentiveSwipeClickListener(viewHolder));
        binding.fab.setOnClickListener(new IncentiveLogClickListener(viewHolder.adapter, data, viewHolder));
        binding.subtitleText.setText(data.title);
    }
}
