/*
 * Immutable screen state for language settings: whether it is loading, the current language, and
 * an optional list of languages. Equality compares all three fields, so a state flow holding it
 * treats a copy with equal fields as no change.
 */
package app.accountcenter.notifications;

import app.language.Language;
import analytics.AnalyticsTracker;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSettingsState
{
    public final boolean isLoading;
    public final List languages;
    public final Language currentLanguage;

    public LanguageSettingsState(boolean isLoading, Language currentLanguage,  List list) {
        this.isLoading = isLoading;
        this.currentLanguage = currentLanguage;
        this.languages = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LanguageSettingsState)) {
            return false;
        }

        LanguageSettingsState state = (LanguageSettingsState) obj;
        if (this.isLoading != state.isLoading) {
            return false;
        }

        // Intrinsics.areEqual accepts nulls, so equals handles a null language or list without
        // throwing.
        if (!Intrinsics.areEqual(this.currentLanguage, state.currentLanguage)) {
            return false;
        }

        return Intrinsics.areEqual(this.languages, state.languages);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences currentLanguage, so it needs a non-null language, while a null
        // list hashes as 0. Example: a language hash of 10, isLoading true and no list give (10 +
        // 1231 × 31) × 31 + 0 = 38171 × 31 = 1183301.
        int hashCode = this.currentLanguage.hashCode();
        List list = this.languages;
        return (hashCode + ((this.isLoading ? 1231 : 1237) * 31)) * 31 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(isLoading=");
        sb.append(this.isLoading);
        sb.append(", currentLanguage=");
        sb.append(this.currentLanguage);
        sb.append(", languages=");
        // AnalyticsTracker.appendList adds the list and the closing ")" and returns the finished
        // string.
        return AnalyticsTracker.appendList(sb, this.languages, ")");
    }
}
