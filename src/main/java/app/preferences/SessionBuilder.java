/*
 * A protobuf-lite builder for LoginSession whose setters each call copyOnWrite before writing
 * through LoginSession's static accessors, so the message the builder was created from stays
 * unchanged. The String and UserProfile setters throw NullPointerException on null.
 */
package app.preferences;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionBuilder extends GeneratedMessageLite.Builder {
    public SessionBuilder(GeneratedMessageLite a) {
        super(a);
    }

    public final void setAppVersion(String value) {
        copyOnWrite();
        LoginSession.access$setAppVersion$p((LoginSession) instance, value);
    }

    public final void setFingerprint(boolean value) {
        copyOnWrite();
        LoginSession.access$setFingerprint$p((LoginSession) instance, value);
    }

    public final void setFirebaseToken(String value) {
        copyOnWrite();
        LoginSession.access$setFirebaseToken$p((LoginSession) instance, value);
    }

    /**
     * Takes no value and always sets rememberMe to false.
     */
    public final void setRememberMe() {
        copyOnWrite();
        LoginSession.access$setRememberMe$p((LoginSession) instance);
    }

    public final void setSession(UserProfile value) {
        copyOnWrite();
        LoginSession.access$setSession$p((LoginSession) instance, value);
    }
}
