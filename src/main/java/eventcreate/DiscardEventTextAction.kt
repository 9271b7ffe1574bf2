package eventcreate

import androidx.navigation.fragment.findNavController
import com.branelor.events.create.ui.CreateEventContentTextFragment

/**
 * The event details editor's discard confirmation (androidx.lifecycle.j_2 case 19, which can't be
 * built; ContentTextClickListener's close button runs it once the dialog is confirmed): the details
 * as they came in (the screen's eventUI argument, j_2's `args.content`) go back to the form under
 * "newsArticle", the key the form's saved-state read (CreateEventFormHandler kind 6) uses, and the
 * editor closes. Same shape as the article editor's DiscardArticleTextAction.
 */
class DiscardEventTextAction(private val fragment: CreateEventContentTextFragment) : () -> Unit {
    override fun invoke() {
        val content = fragment.arguments?.let { CreateEventContentTextFragmentArgs.fromBundle(it).eventUI }
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("newsArticle", content)
        fragment.findNavController().popBackStack()
    }
}
