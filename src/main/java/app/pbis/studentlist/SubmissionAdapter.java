/*
 * Shows a student's notes (PbisNoteUI) as expandable swipe cards. Each bind hands the note to the
 * data binding so its layout expressions refresh, resets the card's swipe, and switches between
 * the expanded and collapsed layout from note.isExpanded. It then installs click listeners for
 * that note. Holders are StudentViewDetailsFactory instances. Row matching uses the shared type-0
 * SubmissionDiffCallback, which pairs notes by id and compares contents by full equality.
 */
package app.pbis.studentlist;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardActionsBinding;
import app.databinding.CardActionsBindingImpl;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import pbis.models.PbisNoteUI;

public final class SubmissionAdapter extends LifecycleAdapter {
    public static final SubmissionDiffCallback DIFF_CALLBACK;
    public final StudentViewModel viewModel;

    static {
        DIFF_CALLBACK = new SubmissionDiffCallback(0);
    }
    public SubmissionAdapter(StudentViewModel viewModel) {
        super(SubmissionAdapter.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CardActionsBinding binding = (CardActionsBinding) DataBindingUtil.inflate(inflater, R.layout.student_note_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new StudentViewDetailsFactory(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentViewDetailsFactory viewHolder = (StudentViewDetailsFactory)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PbisNoteUI note = (PbisNoteUI)item;
        // store the note on the binding and request a rebind
        CardActionsBindingImpl bindingImpl = (CardActionsBindingImpl) viewHolder.binding;
        bindingImpl.mNote = note;
        // The lowest dirty bit is set while holding the binding's own monitor, before the property
        // change notice and the full invalidation.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(28);
        bindingImpl.invalidateAll();
        // Called on every bind, so swipe state left by the note this recycled holder last showed
        // does not carry over.
        viewHolder.binding.swipeCard.resetSwipe();

        // Both branches set all four views because a recycled holder may arrive in either state:
        // expanded shows the content and the primary button with a bold subtitle, and collapsed
        // shows only the secondary button.
        if(note.isExpanded) {
            viewHolder.binding.subtitle.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder.binding.secondaryButton.setVisibility(View.GONE);
            viewHolder.binding.primaryButton.setVisibility(View.VISIBLE);
            viewHolder.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.subtitle.setTypeface(Typeface.DEFAULT);
            viewHolder.binding.secondaryButton.setVisibility(View.VISIBLE);
            viewHolder.binding.primaryButton.setVisibility(View.GONE);
            viewHolder.binding.contentLayout.setVisibility(View.GONE);
        }

        // One listener class serves three actions, chosen by the integer code: the subtitle, the
        // secondary button and the fab pass 0, 1 and 2, each with this note.
        viewHolder.binding.subtitle.setOnClickListener(new NoteActionClickListener(viewHolder.adapter, note, 0));
        viewHolder.binding.secondaryButton.setOnClickListener(new NoteActionClickListener(viewHolder.adapter, note, 1));
        viewHolder.binding.primaryButton.setOnClickListener(new NoteSwipeClickListener(viewHolder));
        viewHolder.binding.fab.setOnClickListener(new NoteActionClickListener(viewHolder.adapter, note, 2));
    }

}
