/*
 * Request to switch the app language, carrying the chosen Language, which
 * LanguageSettingsViewModel.updateLanguage reads the code from. Equality and hashing follow the
 * language alone.
 */
package app.accountcenter.notifications;

import app.language.Language;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateLanguageEvent {
    public final Language language;

    public UpdateLanguageEvent(Language language) {
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateLanguageEvent)) {
            return false;
        }
        UpdateLanguageEvent updateLanguageEvent = (UpdateLanguageEvent) obj;
        return Intrinsics.areEqual(this.language, updateLanguageEvent.language);
    }

    @Override
    public final int hashCode() {
        // The hash is the language's own hash, since 0 × 31 adds nothing. A null language throws
        // here, though equals accepts one.
        return this.language.hashCode() + (0 * 31);
    }

    @Override
    public final String toString() {
        // The printed name is "UpdateLanguage", not the class name.
        return "UpdateLanguage(language=" + this.language + ")";
    }
}
