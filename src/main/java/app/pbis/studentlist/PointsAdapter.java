/*
 * Lists rewards a student can redeem (RedeemableRewardUI), colouring each row by whether the
 * student's current point balance covers the reward's cost. onBindViewHolder sets the name and the
 * formatted cost. For each of the title, subtitle and icon it then reads the student from the view
 * model's current ViewState2 and picks one colour resource when the balance falls short and
 * another when it covers the cost. Glide loads the icon into the row's ImageView after its tint is
 * set. Row matching uses the shared type-1 SubmissionDiffCallback.
 */
package app.pbis.studentlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ThreeTextBinding2;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import pbis.models.PbisStudentUI;
import pbis.models.RedeemableRewardUI;

import java.util.Arrays;

public final class PointsAdapter extends LifecycleAdapter {
    /**
     * Type 1 selects the reward branches of the shared callback, which pair rows by id.
     */
    public static final SubmissionDiffCallback DIFF_CALLBACK;
    public final StudentViewModel viewModel;

    static {
        DIFF_CALLBACK = new SubmissionDiffCallback(1);
    }

    public PointsAdapter(StudentViewModel viewModel) {
        super(PointsAdapter.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ThreeTextBinding2 binding = (ThreeTextBinding2) DataBindingUtil.inflate(inflater, 2131558674, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PointsViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PointsViewHolder viewHolder = (PointsViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        RedeemableRewardUI reward = (RedeemableRewardUI)item;
        ThreeTextBinding2 binding = viewHolder.binding;
        AppCompatTextView titleView = binding.titleText;
        titleView.setText(reward.name);
        Context titleContext = titleView.getContext();
        // A missing student counts as a zero balance, so with no student loaded only rewards whose
        // value is 0 or less get the covered colour.
        int balance = 0;
        PbisStudentUI student = ((ViewState2) viewHolder.adapter.viewModel.getInput().getValue()).student;
        if(student != null) {
            balance = student.balance;
        }

        int titleColor = 2131099787;
        // The cost counts as covered when balance >= value: a balance of 10 covers a reward of 10,
        // but a balance of 9 does not.
        if(balance >= reward.value) {
            titleColor = 2131100474;
        }

        titleView.setTextColor(titleContext.getColor(titleColor));
        AppCompatTextView subtitleView = binding.subtitleText;
        String text = subtitleView.getContext().getString(2132018103);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        subtitleView.setText(String.format(text, Arrays.copyOf(new Object[]{reward.value}, 1)));
        int subtitleColor = 2131099787;
        Context subtitleContext = subtitleView.getContext();
        PbisStudentUI subtitleStudent = ((ViewState2) viewHolder.adapter.viewModel.getInput().getValue()).student;
        // Same balance test as the title, read again from the view model's current state at this
        // point in the bind.
        if(((subtitleStudent == null ? 0 : subtitleStudent.balance)) >= reward.value) {
            subtitleColor = 2131100474;
        }

        subtitleView.setTextColor(subtitleContext.getColor(subtitleColor));
        View root = binding.getRoot();
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(root.getContext()).load(reward.icon);
        int iconColor = 2131099787;
        Context iconContext = root.getContext();
        int iconBalance = 0;
        PbisStudentUI iconStudent = ((ViewState2) viewHolder.adapter.viewModel.getInput().getValue()).student;
        if(iconStudent != null) {
            iconBalance = iconStudent.balance;
        }

        if(iconBalance >= reward.value) {
            // The icon uses a different covered colour resource from the one used by the two text
            // views.
            iconColor = 2131100493;
        }

        ColorStateList iconTint = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(iconContext, iconColor));
        ImageView iconView = binding.icon;
        // The tint is set on the view before Glide's into call, and it stays on the view whatever
        // drawable is loaded into it.
        iconView.setImageTintList(iconTint);
        request.into(iconView);
    }

}
