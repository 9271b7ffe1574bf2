package app.ui.calendar;

import android.view.View;

import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {
  public long dirtyFlags;

  public RecyclerBindingImpl(View[] _root) {
    // Built from an array of root views; the first one is passed to the base as the root.
    this(_root, r_2.B(_root, 1, null));
  }

  private RecyclerBindingImpl(View[] _root, Object[] bindings) {
    super(null, _root[0], (RecyclerView) bindings[0]);
    this.dirtyFlags = -1;
    this.recyclerView.setTag(null);
    J(_root);
    y();
  }

  @Override
  public final boolean C(int fieldId, int localFieldId, Object object) {
    return false;
  }

  @Override
  public final boolean w() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void y() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    super.E();
  }

  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
