package popup

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Tag under which [DynamicPopUpDialog] is shown, and the fragment-result key of its positive answer. */
const val POP_UP_CUSTOM = "POP_UP_CUSTOM"

/**
 * A pop-up with a title, an optional description and a positive and optional negative button. The
 * positive button hands the [PopUpType] back as a fragment result under [POP_UP_CUSTOM]; both buttons
 * close the pop-up.
 */
class DynamicPopUpDialog(
    title: String = "",
    desc: String? = null,
    positiveText: String = "",
    negativeText: String? = null,
    popUpType: PopUpType = PopUpType.DELETE_SCORE
) : DialogFragment() {

    init {
        arguments = bundleOf(
            "title" to title,
            "desc" to desc,
            "positiveText" to positiveText,
            "negativeText" to negativeText,
            "popUpType" to popUpType.name
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("desc"))
            .setPositiveButton(args.getString("positiveText")) { _, _ ->
                setFragmentResult(POP_UP_CUSTOM, bundleOf("popUpType" to args.getString("popUpType")))
            }
            .setNegativeButton(args.getString("negativeText"), null)
            .create()
    }
}
