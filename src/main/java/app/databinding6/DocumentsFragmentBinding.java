/*
 * Drives the documents list screen from DocumentsViewModel: the toolbar subtitle follows the
 * subtitle StateFlow, the wait progress follows the view-state LiveData, and the empty text and
 * list swap on the isEmpty StateFlow. executeBindings registers each source in its own slot so
 * later emissions come back through onFieldChange, which turns slots 0, 1 and 2 into dirty bits 1,
 * 2 and 4. Bit 16 from invalidateAll covers every part and is the only bit that attaches the
 * refresh listener. The view model sits on a parent field with no dirty bit of its own.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;
import app.tasks.DeferredTask;
import callback.RefreshListenerTarget;
import app.ui.dialog.NavigationCommand;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.documents.flow.DocumentsViewModel;

import com.branelor.core.ui.ViewState;
import com.branelor.core.ui.customviews.WaitProgress;
import com.branelor.core.ui.customviews.breadcrumbs.BreadCrumbView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DocumentsFragmentBinding extends ListScreenBinding implements RefreshListenerTarget {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final DeferredTask retryListener;

   static {
      sViewsWithIds = new SparseIntArray();
      // Four view ids mapped to slots 6 to 9; slots 8 and 9 are passed on as breadCrumbs and
      // actionButton.
      sViewsWithIds.put(2131361945, 6);
      sViewsWithIds.put(2131362228, 7);
      sViewsWithIds.put(2131363262, 8);
      sViewsWithIds.put(2131362495, 9);
   }

   public DocumentsFragmentBinding(View view) {
      this(view, mapBindings(null, view, 10, null, sViewsWithIds));
   }

   private DocumentsFragmentBinding(View view, Object[] bindings) {
      super(null, view, (MaterialButton) bindings[9], (WaitProgress) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[2], (BreadCrumbView) bindings[8], (MaterialToolbar) bindings[1], (MaterialTextView) bindings[3]);
      this.dirtyFlags = -1L;
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.progress.setTag(null);
      this.recyclerView.setTag(null);
      this.refreshLayout.setTag(null);
      this.toolbar.setTag(null);
      this.emptyText.setTag(null);
      setRootTag(view);
      // Created before invalidateAll so it is ready when the bit-16 pass hands it to the refresh
      // layout.
      this.retryListener = new DeferredTask(1, 0, this);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 2, the isEmpty flow, is handled inline; slots 0 and 1 go to the helpers below.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }
               return true;
            }
            return false;
         } else {
            return this.onChangeViewModelFlag(fieldId);
         }
      } else {
         return this.onChangeViewModelState(fieldId);
      }
   }

   /**
    * Handles slot 0, which executeBindings fills with the subtitle flow, by setting bit 1.
    */
   public final boolean onChangeViewModelState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 1, the view-state LiveData, by setting bit 2.
    */
   public final boolean onChangeViewModelFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DocumentsViewModel model = this.viewModel;
      String subtitle;
      Boolean isEmpty;
      boolean showList;
      boolean loading;
      int label;
      // 0x1f is the union of every mask below; when it misses, all values keep their defaults.
      if ((0x1fL & dirty) != 0L) {
         if ((dirty & 0x19L) != 0L) {
            MutableStateFlow subtitleFlow;
            if (model != null) {
               subtitleFlow = model.subtitle;
            } else {
               subtitleFlow = null;
            }
            // Registers the subtitle flow in slot 0; a null model leaves the slot empty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, subtitleFlow);
            if (subtitleFlow != null) {
               subtitle = (String) subtitleFlow.getValue();
            } else {
               subtitle = null;
            }
         } else {
            subtitle = null;
         }
         if ((dirty & 0x1aL) != 0L) {
            LiveData stateData;
            if (model != null) {
               stateData = model.viewState;
            } else {
               stateData = null;
            }
            // Slot 1 observes the view state; its value is a NavigationCommand whose content is
            // the ViewState.
            updateLiveDataRegistration(1, stateData);
            NavigationCommand command;
            if (stateData != null) {
               command = (NavigationCommand) stateData.getValue();
            } else {
               command = null;
            }
            ViewState state;
            if (command != null) {
               state = (ViewState) command.content;
            } else {
               state = null;
            }
            if (state != null) {
               label = state.getLabel();
               loading = state.isLoading();
            } else {
               loading = false;
               label = 0;
            }
         } else {
            loading = false;
            label = 0;
         }
         if ((dirty & 0x1cL) != 0L) {
            MutableStateFlow emptyFlow;
            if (model != null) {
               emptyFlow = model.isEmpty;
            } else {
               emptyFlow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, emptyFlow);
            if (emptyFlow != null) {
               isEmpty = (Boolean) emptyFlow.getValue();
            } else {
               isEmpty = null;
            }
            // safeUnbox turns null into false, so with no flow value the list is shown. Example:
            // isEmpty emits true, slot 2 sets bit 4, 0x1c matches, showList becomes false and the
            // empty text gets true.
            showList = !ViewDataBinding.safeUnbox(isEmpty);
         } else {
            isEmpty = null;
            showList = false;
         }
      } else {
         label = 0;
         subtitle = null;
         loading = false;
         isEmpty = null;
         showList = false;
      }
      if ((0x1aL & dirty) != 0L) {
         // A change that sets only bit 1 or bit 4 leaves the progress view untouched.
         ViewBindings.setVisible(this.progress, loading);
         this.progress.setText(label);
      }
      if ((0x1cL & dirty) != 0L) {
         ViewBindings.setShown(this.recyclerView, showList);
         ViewBindings.setShown(this.emptyText, isEmpty);
      }
      if ((0x10L & dirty) != 0L) {
         // Runs only on bit 16, so the listener is attached once per invalidateAll rather than on
         // each emission.
         ViewBindings.setOnRefresh(this.refreshLayout, this.retryListener);
      }
      if ((dirty & 0x19L) != 0L) {
         // Set to null when the model or its subtitle flow is null.
         this.toolbar.setSubtitle(subtitle);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
