package app.flow2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.news.databinding.EditorBindingBase
import app.ui.composemessage.RichEditorToolbarBinding

/**
 * The link dialog's answer (LinkTextDialogFragment: the link's text, then its address) for the editor
 * screen that opened it (ContentLinkCallback): kind 1 the event details editor
 * (CreateEventContentTextFragment), kind 4 the news article editor (NewsCreateArticleContentTextFragment).
 * The link goes in at the editor's selection.
 */
class FormResponseListCollectorLambda(val fragment: Fragment, val kind: Int) : (String, String) -> Unit {
    override fun invoke(text: String, link: String) {
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(fragment.requireView())
        val editor = when (kind) {
            1 -> (binding as RichEditorToolbarBinding).editorView
            4 -> (binding as EditorBindingBase).contentEditor
            else -> throw IllegalStateException("FormResponseListCollectorLambda kind $kind")
        }
        editor.insertLink(link, text)
    }
}
