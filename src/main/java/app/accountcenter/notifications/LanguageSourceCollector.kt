package app.accountcenter.notifications

/**
 * Emits a [ValidatedUpdateLanguage] built from the event's language
 * to the view model's update flow.
 */
class LanguageSourceCollector {
    suspend operator fun invoke(
        vm: LanguageSettingsViewModel,
        src: UpdateLanguageEvent
    ) {
        // Only the event's language is forwarded to update collectors.
        vm.updateLanguageEvents.emit(ValidatedUpdateLanguage(src.language))
    }
}
