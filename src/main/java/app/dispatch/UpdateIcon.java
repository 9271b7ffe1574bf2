/*
 * Screen action carrying a non-null icon URL string, compared by value. It is equal when the
 * strings are equal and hashes to the string's hashCode.
 */
package app.dispatch;

import textutil.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateIcon implements ScreenAction {

    public final String iconUrl;

    public UpdateIcon(String iconUrl) {
        // This check is what lets hashCode call iconUrl.hashCode directly.
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateIcon)) return false;

        UpdateIcon other = (UpdateIcon) obj;
        if (!Intrinsics.areEqual(iconUrl, other.iconUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return iconUrl.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix, the URL and a closing parenthesis go to StringUtils.appendWithSuffix.
        return StringUtils.appendWithSuffix(new StringBuilder("UpdateIcon(iconUrl="), iconUrl, ")");
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }
}
