package navigation

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.recipients.SelectionElementWithLong
import com.branelor.news.create.ui.NewsCreateArticleFragment

/**
 * The article form's schedule taps (ArticleDetailsBinder): kind 8 (the schedule type's label)
 * lists [value], the schedule types of the form's state, and the one picked becomes the form's
 * schedule type; kind 7 (the date text) opens the date picker on [value], the scheduled time, for
 * [selection].
 */
class FormResponseListComponent(
    private val kind: Int,
    private val fragment: NewsCreateArticleFragment,
    private val value: Any?,
    private val selection: SelectionElementWithLong
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 7) {
            fragment.showSchedulePicker(value as String?, selection)
            return
        }
        val types = (value as List<*>).map { it as SelectionElementWithLong }
        AlertDialog.Builder(fragment.requireContext())
            .setSingleChoiceItems(types.map { it.name }.toTypedArray(), types.indexOfFirst { it.id == selection.id }) { dialog, which ->
                fragment.getArticleViewModel().scheduleTypeId.value = types[which].id
                dialog.dismiss()
            }
            .show()
    }
}
