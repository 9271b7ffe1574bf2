/*
 * Abstract binding that pairs a RecyclerView with a MaterialTextView named emptyText and has no
 * variables or observed fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final MaterialTextView emptyText;
   public final RecyclerView recyclerView;

   public RecyclerTextBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialTextView emptyText) {
      // Zero local observable fields, since the layout binds no expressions.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
   }
}
