/*
 * Resolves the insights sheet's views into the base class fields and binds no data. mapBindings
 * fills a 23-slot array: slot 0 is the root layout, found by its binding tag, and slots 1 to 22
 * come from the id map. Ten of those slots feed the base constructor, and the rest are cast to
 * their expected view types in the constructor. The dirty flag only records whether a pass is
 * pending, because executeBindings has no views to update.
 */
package app.attachments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.branelor.thrillshare.R;

public final class AttachmentTabsBindingImpl extends AttachmentTabsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slot numbers; each slot from 1 to 22 appears exactly once.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361932, 1);
    sViewsWithIds.put(2131362086, 2);
    sViewsWithIds.put(2131363630, 3);
    sViewsWithIds.put(2131363618, 4);
    sViewsWithIds.put(2131363257, 5);
    sViewsWithIds.put(2131362552, 6);
    sViewsWithIds.put(2131363546, 7);
    sViewsWithIds.put(2131363614, 8);
    sViewsWithIds.put(2131363063, 9);
    sViewsWithIds.put(2131363485, 10);
    sViewsWithIds.put(2131362935, 11);
    sViewsWithIds.put(2131362704, 12);
    sViewsWithIds.put(2131362665, 13);
    sViewsWithIds.put(2131362666, 14);
    sViewsWithIds.put(2131362667, 15);
    sViewsWithIds.put(2131362668, 16);
    sViewsWithIds.put(2131362699, 17);
    sViewsWithIds.put(2131362700, 18);
    sViewsWithIds.put(2131363014, 19);
    sViewsWithIds.put(2131362734, 20);
    sViewsWithIds.put(2131362695, 21);
    sViewsWithIds.put(2131363593, 22);
  }

  public long dirtyFlags = -1L;

  public AttachmentTabsBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
  }

  private AttachmentTabsBindingImpl(View root, Object[] bindings) {
    // Slots do not follow the argument order: container is slot 20, groupFooter is slot 19 and
    // countView is slot 4.
    super(null, root, (Group) bindings[1], (Button) bindings[2], (Group) bindings[6],
        (LinearLayout) bindings[20], (Group) bindings[11], (Group) bindings[19],
        (RecyclerView) bindings[9], (TabLayout) bindings[5], (TextView) bindings[10],
        (TextView) bindings[4]);
    ImageView imageView = (ImageView) bindings[13];
    ImageView imageView0 = (ImageView) bindings[14];
    ImageView imageView1 = (ImageView) bindings[15];
    ImageView imageView2 = (ImageView) bindings[16];
    ImageView imageView3 = (ImageView) bindings[21];
    ImageView imageView4 = (ImageView) bindings[17];
    ImageView imageView5 = (ImageView) bindings[18];
    ImageView imageView6 = (ImageView) bindings[12];
    TextView textView0 = (TextView) bindings[7];
    TextView textView = (TextView) bindings[22];
    TextView textView1 = (TextView) bindings[8];
    TextView textView2 = (TextView) bindings[3];
    ConstraintLayout cl = (ConstraintLayout) bindings[0];
    // Only the root carried a binding tag, so it is the only tag cleared.
    cl.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does; hasPendingBindings then reports false until the next
      // invalidateAll.
      dirtyFlags = 0;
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
      // Any nonzero value marks the binding as pending, and 1 is the only bit this class uses.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
