package app.accountcenter.notifications

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.branelor.accountcenter.AccountCenterFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The account center's collector of validated language updates (androidx.databinding.t_2's case
 * 4): the application locale becomes the language's code and the language card shows its name.
 */
class LanguageUpdateCollector(private val fragment: AccountCenterFragment) : FlowCollector<ValidatedUpdateLanguage?> {

    override suspend fun emit(value: ValidatedUpdateLanguage?) {
        // A null state is ignored, so neither the locale nor the label changes.
        if (value != null) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(value.language.code))
            fragment.binding.firstText.text = value.language.name
        }
    }
}
