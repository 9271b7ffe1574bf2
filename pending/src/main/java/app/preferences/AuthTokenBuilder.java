package app.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y_2;

public final class AuthTokenBuilder extends y_2 {
    public AuthTokenBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setIdToken(String value) {
        c();
        AuthToken.setIdToken((AuthToken) this.instance, value);
    }

    public final void setRefreshToken(String value) {
        c();
        AuthToken.setRefreshToken((AuthToken) this.instance, value);
    }
}
