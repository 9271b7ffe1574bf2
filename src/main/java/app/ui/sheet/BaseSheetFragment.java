package app.ui.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets. Subclasses inflate their own content in onCreateView and wire it
 * in onViewCreated; callers open them with show(fragmentManager, tag) and close them with dismiss().
 */
public abstract class BaseSheetFragment extends BottomSheetDialogFragment {
}
