/*
 * Abstract binding for the fragment_attachments_bottom_sheet layout: six Material buttons and a
 * label, driven by an AttachmentListViewModel. Callers create it through inflate. DataBindingUtil
 * resolves the layout id and returns the concrete instance, whose constructor maps the views.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import attachments.ui.AttachmentListViewModel;

import com.branelor.thrillshare.R;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final MaterialButton firstButton;
   public final MaterialButton fifthButton;
   public final MaterialButton fourthButton;
   public final TextView labelText;
   public final MaterialButton secondButton;
   public final MaterialButton sixthButton;
   public final MaterialButton thirdButton;
   public AttachmentListViewModel viewModel;

   public ButtonBarBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton, MaterialButton sixthButton, TextView labelText) {
      // Five reserves slots for local field ids 0 to 4, which ButtonBarBindingImpl registers in
      // executeBindings.
      super(bindingComponent, root, 5);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
      this.fifthButton = fifthButton;
      this.sixthButton = sixthButton;
      this.labelText = labelText;
   }

   /**
    * Inflates the fragment_attachments_bottom_sheet layout, as the generated binding does (the mapper
    * creates its {@link ButtonBarBindingImpl}).
    */
   public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // When root is non-null it supplies layout params, and attachToRoot decides whether the
      // inflated view is also added to it.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_attachments_bottom_sheet, root, attachToRoot,
              DataBindingUtil.getDefaultComponent());
   }
}
