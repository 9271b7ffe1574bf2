package app.accountcenter.notifications

import app.language.Language
import app.recipients.SelectionElement
import com.branelor.accountcenter.AccountCenterFragment

/**
 * The account center's language picker callback (AccountCenterClickListener 1): the picked entry
 * (its name and code) becomes the view model's language update.
 */
class LanguageSelectHandler(private val fragment: AccountCenterFragment) : (SelectionElement) -> Unit {

    override fun invoke(selection: SelectionElement) {
        fragment.getViewModel().updateLanguage(UpdateLanguageEvent(Language(selection.name, selection.code)))
    }
}
