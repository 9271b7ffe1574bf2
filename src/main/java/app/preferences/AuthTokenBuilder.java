/*
 * Builds AuthToken messages. Each setter calls copyOnWrite first, then writes through AuthToken's
 * static setter, which throws a NullPointerException on a null string before storing it.
 */
package app.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class AuthTokenBuilder extends Builder {
    public AuthTokenBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setIdToken(String value) {
        copyOnWrite();
        AuthToken.setIdToken((AuthToken) this.instance, value);
    }

    public final void setRefreshToken(String value) {
        copyOnWrite();
        AuthToken.setRefreshToken((AuthToken) this.instance, value);
    }
}
