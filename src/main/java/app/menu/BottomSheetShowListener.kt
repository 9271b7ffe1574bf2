/*
 * Runs when a bottom sheet dialog is shown and forces its Material container to full height and
 * expanded state. Kind 0 expects a BottomMenuFragment. Any other kind expects a
 * CreateContentFragment and also turns off the collapsed state.
 */
package app.menu

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.branelor.thrillshare.main.menu.BottomMenuFragment
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetShowListener(val fragment: BottomSheetDialogFragment, val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {

        // The dialog must be a BottomSheetDialog, and design_bottom_sheet is the Material
        // container view that holds the content. A null result skips all resizing.
        var parentLayout = (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        when(kind){
            0 ->
            {
                // This cast throws if kind and fragment type disagree.
                fragment as BottomMenuFragment
                parentLayout?.let { b ->
                    b.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Without the MATCH_PARENT height set just above, the expanded state would
                    // stop at the content's height.
                    val behavior = BottomSheetBehavior.from(b)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // The layout is requested again so that the changed height takes effect
                    // straight away.
                    fragment.view?.requestLayout()

                }
            }
            else -> {
                fragment as CreateContentFragment
                parentLayout?.let { b ->
                    b.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    val behavior = BottomSheetBehavior.from(b)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // Only the create-content sheet skips the collapsed state.
                    behavior.skipCollapsed = true
                    fragment.view?.requestLayout()

                }
            }
        }



    }

}
