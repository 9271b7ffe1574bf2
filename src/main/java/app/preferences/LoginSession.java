package app.preferences;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import util.MethodDispatch;

import java.io.IOException;
import java.io.InputStream;

public final class LoginSession extends GeneratedMessageLite {
    public static final int APP_VERSION_FIELD_NUMBER = 5;
    public static final int FINGERPRINT_FIELD_NUMBER = 4;
    public static final int FIREBASE_TOKEN_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int REMEMBER_ME_FIELD_NUMBER = 2;
    public static final int SESSION_FIELD_NUMBER = 3;
    private static final LoginSession DEFAULT_INSTANCE = new LoginSession();
    private boolean fingerprint_;
    private boolean rememberMe_;
    private UserProfile session_;
    private String firebaseToken_ = "";
    private String appVersion_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LoginSession.class, DEFAULT_INSTANCE);
    }

    public static void access$setAppVersion$p(LoginSession loginSession, String str) {
        loginSession.getClass();
        str.getClass();
        loginSession.appVersion_ = str;
    }

    public static void access$setFingerprint$p(LoginSession loginSession, boolean z) {
        loginSession.fingerprint_ = z;
    }

    public static void access$setFirebaseToken$p(LoginSession loginSession, String str) {
        loginSession.getClass();
        str.getClass();
        loginSession.firebaseToken_ = str;
    }

    public static void access$setRememberMe$p(LoginSession loginSession) {
        loginSession.rememberMe_ = false;
    }

    public static void access$setSession$p(LoginSession loginSession, UserProfile userProfile) {
        loginSession.getClass();
        userProfile.getClass();
        loginSession.session_ = userProfile;
    }

    public static LoginSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginSession parseFrom(InputStream stream) {
        try {
            GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
            return (LoginSession) GeneratedMessageLite.parseFrom(defaultInstance, stream);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Protobuf runtime dispatch by method kind
        switch (MethodDispatch.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fieldNames = {"firebaseToken_", "rememberMe_", "session_", "fingerprint_", "appVersion_"};
                    LoginSession defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance,
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0009\u0004\u0007\u0005\u0208",
                            fieldNames);
                }
            case 3:
                return new LoginSession();
            case 4:
                return new SessionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LoginSession.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getAppVersion() {
        return this.appVersion_;
    }

    public final boolean getFingerprint() {
        return this.fingerprint_;
    }

    public final String getFirebaseToken() {
        return this.firebaseToken_;
    }

    public final boolean getRememberMe() {
        return this.rememberMe_;
    }

    public final UserProfile getSession() {
        UserProfile userProfile = this.session_;
        return userProfile == null ? UserProfile.getDefaultInstance() : userProfile;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
