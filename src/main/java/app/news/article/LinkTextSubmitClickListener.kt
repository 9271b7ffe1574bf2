package app.news.article

import android.view.View

/**
 * The link dialog's button (the tag 24 case of the merged TaggedClickListener): both inputs go to
 * the dialog's listener as text, even when empty, then the dialog dismisses itself.
 */
class LinkTextSubmitClickListener(private val fragment: LinkTextDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.linkListener.invoke(
            fragment.binding.firstInput.text.toString(),
            fragment.binding.secondInput.text.toString(),
        )
        fragment.dismiss()
    }
}
