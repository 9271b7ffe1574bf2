package app.language;

import kotlin.jvm.internal.Intrinsics;

/**
 * A language the user can pick: its display name and its code (the code is what updateLanguage
 * sends). Compared by value.
 */
public final class Language {
    public final String name;
    public final String code;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        return Intrinsics.areEqual(this.name, language.name) && Intrinsics.areEqual(this.code, language.code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Language(name=" + this.name + ", code=" + this.code + ")";
    }
}
