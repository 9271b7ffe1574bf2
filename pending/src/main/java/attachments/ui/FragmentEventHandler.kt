/*
 * Turns one callback type into several fragment actions, chosen by the case number fixed at
 * construction. invoke casts the argument and sends cases 0 and 1 to the image picker, 2 and 3 to
 * link handling, and 7 and 8 to a status message. Every other case goes to button enabling. Every
 * helper reads the fragment's binding or view model, so the fragment must still hold its view and
 * arguments when the callback fires.
 */
package attachments.ui

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.y0_2
import app.preferences.DurationFormatter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class FragmentEventHandler(
    val inst: AttachmentsFragment,
    val case: Int
) : (Any?) -> Unit {

    /**
     * The flag is unwrapped with !! in every branch except case 9, so a null argument throws
     * there. The named buttons are disabled while the flag is true. Cases 7 and 8 never reach this
     * method, so the else branch serves case 11 and above.
     */
    private fun applyEnabledState(b: Boolean?) {
        when (case) {
            4 -> {
                if (b!!)
                    inst.notifySelections()
            }
            5 -> inst.binding.apply {
                fifthButton.isEnabled = !b!!
                firstButton.isEnabled = !b
            }
            6 -> inst.binding.apply {
                secondButton.isEnabled = !b!!
            }
            9 -> {
                // Any non-null value, true or false, sets the text.
                if (b != null) {
                    inst.binding.statusText.text = "Loading..."
                }
            }
            10 -> inst.binding.apply {
                fourthButton.isEnabled = !b!!
                thirdButton.isEnabled = !b
            }
            else -> inst.binding.apply {
                fifthButton.isEnabled = !b!!
                sixthButton.isEnabled = !b
                secondButton.isEnabled = !b
                firstButton.isEnabled = !b
            }
        }
    }

    /**
     * The list is copied into a new ArrayList. Whether it is non-empty and whether more than one
     * image is selected are passed as flags, and a missing argument makes alt descriptions
     * required.
     */
    private fun pickImages(list: List<AttachmentShareInfo>, add: Boolean) {
        inst.filePicker.launch(
            DurationFormatter.buildPickerIntent(
                inst.requireContext(),
                list.isNotEmpty(),
                inst.viewModel.selectedImageCount > 1,
                add,
                arrayListOf<AttachmentShareInfo>().apply {
                    addAll(list)
                },
                inst.viewModel.selectedImageCount,
                inst.requireArguments().getBoolean("alt_description_required", true)
            )
        )
    }

    private fun handleUrl(url: String) {
        inst.viewModel.apply {
            // Case 2 adds the link at once. Case 3 checks it on the IO dispatcher, and drops it
            // without notice when the selection limit is reached.
            if (case == 2)
                addLink(LinkAttachment(url))
            else if (!isLimitReached(selectedItems.value))
                this.viewModelScope.launch(Dispatchers.IO) { validateUrl(url) }
        }
    }

    private fun showMessage(message: Int?) {
        inst.binding.apply {
            if (case == 7) {
                statusText.text = inst.viewModel.statusMessage.value
                y0_2.z0(inst.binding.root, message!!, true, 12)
                inst.setLoading(true)
            } else {
                statusText.text = inst.viewModel.statusMessage.value
                // With no attached activity the message is skipped, but loading and selection
                // notification still run.
                this@FragmentEventHandler.inst.activity?.window?.decorView?.let {
                    y0_2.z0(it, message!!, false, 14)
                }
                inst.setLoading(true)
                inst.notifySelections()
            }
        }
    }

    // 0/1: pick images, 2/3: link url, 7/8: show message, others: toggle enabled state
    override fun invoke(x: Any?) {
        if (case >= 7) {
            if (case >= 9) {
                applyEnabledState(x as Boolean?)
                return
            }
            showMessage(x as Int?)
            return
        }
        if (case >= 3) {
            if (case == 3) {
                handleUrl(x as String)
                return
            }
            applyEnabledState(x as Boolean?)
            return
        }
        if (case >= 2) {
            handleUrl(x as String)
            return
        }
        pickImages(x as List<AttachmentShareInfo>, case == 0)
    }
}
