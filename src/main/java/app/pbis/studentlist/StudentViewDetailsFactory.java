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
   /** The same adapter and binding under the names the notes adapter binds rows through. */
   public final SubmissionAdapter adapter;
   public final CardActionsBinding binding;

   public StudentViewDetailsFactory(SubmissionAdapter fragment, CardActionsBinding viewModel) {
      super(viewModel);
      this.fragment = fragment;
      this.viewModel = viewModel;
      this.adapter = fragment;
      this.binding = viewModel;
   }
}
