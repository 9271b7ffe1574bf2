package app.news.article

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.selection.OrganizationFilter
import app.selection.TagSelection
import com.branelor.news.create.ui.NewsCreateArticleFragment

/**
 * The article form's tags (the tags line): the section's tags are listed with the article's
 * checked, and the ones checked when the list is confirmed become the article's tags
 * (NewsScheduleViewModel.targetsState, which the save sends as the article's section filters).
 */
class ArticleTagsPicker(private val fragment: NewsCreateArticleFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val targets = fragment.getArticleViewModel().targetsState
        val selection = targets.value as TagSelection
        val tags = selection.tags.map { it as OrganizationFilter }
        val selectedIds = selection.selectedTags.map { (it as OrganizationFilter).id }
        val checked = BooleanArray(tags.size) { tags[it].id in selectedIds }
        AlertDialog.Builder(fragment.requireContext())
            .setMultiChoiceItems(tags.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                targets.value = TagSelection(tags, tags.filterIndexed { index, _ -> checked[index] })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
