/*
 * Carries a failure message as the error variant of AnnouncementInfo, alongside
 * AnnouncementInfoLoaded. The constructor uses Kotlin's Intrinsics check to throw if the message
 * is null, which lets hashCode call hashCode on it directly. Equality and hash depend on the
 * message text alone, so two errors with the same text are interchangeable.
 */
package app.classroom.stream;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class AnnouncementInfoError extends AnnouncementInfo {
    public final String errorMessage;

    public AnnouncementInfoError(String errorMessage) {
        super();
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("AnnouncementInfoError(errorMessage="), this.errorMessage, ")");
    }

    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnnouncementInfoError) {
                AnnouncementInfoError other = (AnnouncementInfoError)o;
                if (Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
