package base;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets that inflate a data-binding layout (DocumentOptionsBottomSheet through
 * HiltBaseViewerFragment); the sheet keeps its binding itself.
 */
public abstract class BaseBottomSheetFragment<LayoutBinding extends ViewDataBinding> extends BottomSheetDialogFragment {
}
