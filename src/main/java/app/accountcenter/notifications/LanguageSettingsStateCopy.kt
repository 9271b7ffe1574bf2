package app.accountcenter.notifications

import app.language.Language

/**
 * copy() of the Java LanguageSettingsState with the field names the Kotlin helpers pass
 * (LanguagesLoader replaces only languages); every field not given keeps its value.
 */
fun LanguageSettingsState.copy(
    isLoading: Boolean = this.isLoading,
    currentLanguage: Language = this.currentLanguage,
    languages: List<*>? = this.languages
): LanguageSettingsState = LanguageSettingsState(isLoading, currentLanguage, languages)
