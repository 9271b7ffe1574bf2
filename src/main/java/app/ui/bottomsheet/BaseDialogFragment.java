package app.ui.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom-sheet menus (the post options sheet): subclasses inflate their own
 * binding in onCreateView and dismiss themselves once an option is picked.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
}
