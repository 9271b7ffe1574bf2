/*
 * Base for chat bindings that own no view fields; both constructors forward the same three values
 * to ViewDataBinding and differ only in argument order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatBaseBinding extends ViewDataBinding {


    public ChatBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public ChatBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
