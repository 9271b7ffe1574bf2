/*
 * Keeps the stream list's floating action button, tab bar and empty-state text in step with a
 * StreamViewModel. Two values are observed: the emptyMessage StateFlow as local field 0, which
 * sets dirty bit 1, and the tabsHidden LiveData as local field 1, which sets bit 2; invalidateAll
 * sets bit 8. executeBindings takes the bits, registers the observers again for the current model,
 * reads the values and applies each view update only when its mask matches. A change in one
 * observed value therefore rebinds just the view it drives.
 */
package app.attachments.binding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branelor.core.ui.customviews.WaitListProgress;
import com.branelor.core.ui.customviews.WaitProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import app.announcements.ui.StreamViewModel;
import app.binding.ViewBindings;
import classroom.ClassInfo;
import adapters.TextBindingAdapters;
import util.Checks;

public final class AttachmentListBindingImpl extends AttachmentListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots 4 to 12 of a 13-slot array; slots 0 to 3 come from the layout's
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363369, 4);
    sViewsWithIds.put(2131363630, 5);
    sViewsWithIds.put(2131363196, 6);
    sViewsWithIds.put(2131363088, 7);
    sViewsWithIds.put(2131362019, 8);
    sViewsWithIds.put(2131363615, 9);
    sViewsWithIds.put(2131363716, 10);
    sViewsWithIds.put(2131362980, 11);
    sViewsWithIds.put(2131362628, 12);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 8.
   */
  public long dirtyFlags = -1L;

  public AttachmentListBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
  }

  private AttachmentListBindingImpl(View root, Object[] bindings) {
    // Argument order and slot order differ: for example, chip is slot 8 and fab is slot 2. A wrong
    // view type in a slot fails its cast.
    super(null, root, (Chip) bindings[8], (FloatingActionButton) bindings[2],
        (ImageView) bindings[12], (WaitProgress) bindings[11],
        (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6],
        (TabLayout) bindings[3], (TextView) bindings[1], (MaterialTextView) bindings[9],
        (MaterialTextView) bindings[5], (WaitListProgress) bindings[10]);
    AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
    this.fab.setTag(null);
    CoordinatorLayout cl = (CoordinatorLayout) bindings[0];
    cl.setTag(null);
    this.tabLayout.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 1 is tabsHidden: a fieldId of 0 sets bit 2 and reports a change, and any other
    // fieldId is ignored. Local field ids above 1 return false.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      LiveData liveData = (LiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    // Local field 0 is the emptyMessage flow; only fieldId decides the result.
    StateFlow flow = (StateFlow) object;
    return onChangeEmptyMessage(fieldId);
  }

  public boolean onChangeEmptyMessage(int fieldId) {
    // Only fieldId 0 dirties the binding. It sets bit 1, which among the view masks only 0xD
    // includes.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock, so bits set during this pass schedule another one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StreamViewModel viewModel = this.viewModel;

    boolean fabIsVisible = false;
    boolean tabLayoutIsVisible = false;
    String emptyMessage = null;

    // 0xF means any bit. The three inner masks all contain bits 4 and 8, and each adds the bit of
    // the value it reads: 0xD adds bit 1, 0xE adds bit 2 and 0xC adds neither.
    if ((dirtyFlags & 0xFL) != 0) {
      if ((dirtyFlags & 0xDL) != 0) {
        MutableStateFlow emptyMessageFlow = null;
        if (viewModel != null) {
          emptyMessageFlow = viewModel.emptyMessage;
        }
        // Registers local field 0 again on each pass so the observer follows the current model's
        // flow; a null model passes null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, emptyMessageFlow);
        if (emptyMessageFlow != null) {
          emptyMessage = (String) emptyMessageFlow.getValue();
        }
      }
      // With a null model fabIsVisible stays false and the fab is hidden. The selected class,
      // admin flag and permission are read directly rather than registered, so only a pass
      // carrying bit 4 or 8 re-evaluates them.
      if ((dirtyFlags & 0xCL) != 0 && viewModel != null) {
        // Without a class id the admin flag decides, otherwise the permission does
        fabIsVisible = ((ClassInfo) viewModel.classesRepository.getSelectedClassFlow().getValue()).id.length() == 0
            ? Checks.isTrue((Boolean) viewModel.isAdmin.getValue())
            : viewModel.permissions.canCreate;
      }
      if ((dirtyFlags & 0xEL) != 0) {
        MutableLiveData tabsHidden = null;
        if (viewModel != null) {
          tabsHidden = viewModel.tabsHidden;
        }
        updateLiveDataRegistration(1, tabsHidden);
        // safeUnbox turns a null LiveData or a null value into false, so the tabs show unless
        // tabsHidden holds true.
        tabLayoutIsVisible = !safeUnbox(tabsHidden != null ? (Boolean) tabsHidden.getValue() : null);
      }
    }

    // Example: a tabsHidden change sets flags to 2. Then 2 & 0xC = 0 and 2 & 0xD = 0, but 2 & 0xE
    // = 2, so only the tab bar is updated.
    if ((dirtyFlags & 0xCL) != 0) {
      ViewBindings.setVisibleIf(fab, fabIsVisible);
    }
    if ((dirtyFlags & 0xEL) != 0) {
      ViewBindings.setVisibleIf(tabLayout, tabLayoutIsVisible);
    }
    if ((dirtyFlags & 0xDL) != 0) {

      // The empty text gets the message both as its content description (API level 4 and up) and
      // as its text; a null message passes null to both.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.emptyText.setContentDescription(emptyMessage);
      }
      TextBindingAdapters.bindText(emptyText, emptyMessage);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 alone is enough because every mask used in executeBindings contains it.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted here; the model reaches the binding only through the viewModel
    // field.
    return false;
  }
}
