/*
 * Generic base for dialog fragments tied to a data-binding layout type.
 */
package app.ui.dialog;

public abstract class BindingDialogFragment<LayoutBinding extends androidx.databinding.ViewDataBinding> extends androidx.fragment.app.DialogFragment {}
