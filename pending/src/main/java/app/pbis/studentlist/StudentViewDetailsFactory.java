package app.pbis.studentlist;

import app.databinding.CardActionsBinding;
import app.recycler.LifecycleViewHolder;

/**
 * View holder over a card-actions binding that keeps the adapter; the binding is also handed to
 * the lifecycle-aware base.
 */
public final class StudentViewDetailsFactory extends LifecycleViewHolder {
   public static final int DEFAULT_TYPE = 0;
   public final SubmissionAdapter fragment;
   public final CardActionsBinding viewModel;

   public StudentViewDetailsFactory(SubmissionAdapter fragment, CardActionsBinding viewModel) {
      super(viewModel);
      this.fragment = fragment;
      this.viewModel = viewModel;
   }
}
