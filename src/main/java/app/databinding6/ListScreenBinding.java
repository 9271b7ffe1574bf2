/*
 * Base for the documents list screen: keeps its action button, breadcrumbs, empty text, wait
 * progress, list, refresh layout and toolbar, plus the DocumentsViewModel that a concrete binding
 * reads.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.documents.flow.DocumentsViewModel;

import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.core.ui.customviews.breadcrumbs.BreadCrumbView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final BreadCrumbView breadCrumbs;
   public final MaterialTextView emptyText;
   public final WaitProgress progress;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final MaterialToolbar toolbar;
   /**
    * Assigned directly; the binding rereads it only on a pass with a matching dirty bit, such as
    * after invalidateAll.
    */
   public DocumentsViewModel viewModel;

   public ListScreenBinding(Object bindingComponent, View root, MaterialButton actionButton, WaitProgress progress, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, BreadCrumbView breadCrumbs, MaterialToolbar toolbar, MaterialTextView emptyText) {
      // Three observed fields, matching the subtitle flow, view-state LiveData and isEmpty flow
      // slots that the subclass registers.
      super(bindingComponent, root, 3);
      this.actionButton = actionButton;
      this.progress = progress;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.breadCrumbs = breadCrumbs;
      this.toolbar = toolbar;
      this.emptyText = emptyText;
   }
}
