/*
 * Base for bindings with no view fields; its constructor only reorders its arguments for
 * ViewDataBinding.
 */
package app.ui.binding2;

public abstract class SimpleBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    static {
        NONE = 0;
    }

    public SimpleBaseBinding(int _localFieldCount, android.view.View _root,
        Object _bindingComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
