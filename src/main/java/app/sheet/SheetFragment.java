package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet base of the live feed's Hilt sheets (LiveFeedCreatePostRecordBaseFragment, SimpleHiltFragment for
 * VoiceCallBottomSheet); the sheets override the dialog fragment's own callbacks, so it adds no members.
 */
public abstract class SheetFragment extends BottomSheetDialogFragment {
}
