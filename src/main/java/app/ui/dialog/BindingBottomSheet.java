/*
 * Generic base for bottom-sheet dialogs tied to a data-binding layout type.
 */
package app.ui.dialog;

public abstract class BindingBottomSheet<LayoutBinding extends androidx.databinding.ViewDataBinding> extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {}
