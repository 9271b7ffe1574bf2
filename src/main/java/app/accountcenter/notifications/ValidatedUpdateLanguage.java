/*
 * A language update that has passed validation, sent on LanguageSettingsViewModel's update events
 * for the screen to apply. Unlike UpdateLanguageEvent, it refuses a null language.
 */
package app.accountcenter.notifications;

import app.language.Language;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatedUpdateLanguage {
    public final Language language;

    public ValidatedUpdateLanguage(Language language) {
        // A null language fails here at construction, so hashCode below never meets a null
        // language.
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatedUpdateLanguage)) {
            return false;
        }
        ValidatedUpdateLanguage validatedUpdateLanguage = (ValidatedUpdateLanguage) obj;
        return Intrinsics.areEqual(this.language, validatedUpdateLanguage.language);
    }

    @Override
    public final int hashCode() {
        return this.language.hashCode() + (0 * 31);
    }

    @Override
    public final String toString() {
        // Same text as UpdateLanguageEvent's toString, so log lines alone do not show which of the
        // two types was printed.
        return "UpdateLanguage(language=" + this.language + ")";
    }
}
