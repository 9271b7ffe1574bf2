package app.accountcenter.notifications

import android.content.Context
import app.language.Language
import com.branelor.accountcenter.LanguageDTO
import com.branelor.accountcenter.LanguagesDTO
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * Loads the list of available languages from the bundled languages.json asset
 * and emits a new [LanguageSettingsState] with that list, or with null when
 * the asset can't be read.
 */
class LanguagesLoader {
    suspend operator fun invoke(vm: LanguageSettingsViewModel, context: Context) {
        // copy keeps every other state field; only languages is replaced.
        vm.mutableLanguageState().emit(
            vm.languageState().value.copy(
                languages = loadLanguagesFromAsset(context)?.map {
                    Language(it.language, it.code)
                }
            )
        )
    }

    private fun loadLanguagesFromAsset(context: Context): List<LanguageDTO>? {
        val jsonString = try {
            val am = context.assets
            val inputStream = am.open("languages.json")
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            String(bytes, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // Gson parse errors are not IOException, so they propagate out of invoke instead of
        // yielding null.
        return Gson().fromJson(jsonString, LanguagesDTO::class.java).languages
    }
}
