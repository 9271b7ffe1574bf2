package app.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import util.MethodDispatch;

public final class AuthToken extends GeneratedMessageLite {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    public static final int CREATED_AT_FIELD_NUMBER = 6;
    private static final AuthToken DEFAULT_INSTANCE;
    public static final int EXPIRES_IN_FIELD_NUMBER = 7;
    public static final int ID_TOKEN_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 2;
    public static final int SCOPE_FIELD_NUMBER = 5;
    public static final int TOKEN_TYPE_FIELD_NUMBER = 4;
    private long createdAt_;
    private long expiresIn_;
    private String accessToken_ = "";
    private String refreshToken_ = "";
    private String idToken_ = "";
    private String tokenType_ = "";
    private String scope_ = "";

    static {

        DEFAULT_INSTANCE = new AuthToken();
        registerDefaultInstance(AuthToken.class, DEFAULT_INSTANCE);
    }

    public static void setIdToken(AuthToken authToken, String str) {
        str.getClass();
        authToken.idToken_ = str;
    }

    public static void setRefreshToken(AuthToken authToken, String str) {
        str.getClass();
        authToken.refreshToken_ = str;
    }

    public static AuthToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToCall, Object arg0, Object arg1) {
        Parser b0_2Var;
        switch (MethodDispatch.ordinal(methodToCall)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"accessToken_", "refreshToken_", "idToken_", "tokenType_", "scope_", "createdAt_", "expiresIn_"};
                AuthToken authToken = DEFAULT_INSTANCE;
                return newMessageInfo(authToken, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0002", objArr);
            case 3:
                return new AuthToken();
            case 4:
                return new AuthTokenBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser b0_2Var2 = PARSER;
                if (b0_2Var2 == null) {
                    synchronized (AuthToken.class) {
                        b0_2Var = PARSER;
                        if (b0_2Var == null) {
                            b0_2Var = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = b0_2Var;
                        }
                    }
                    return b0_2Var;
                }
                return b0_2Var2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getAccessToken() {
        return this.accessToken_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final long getExpiresIn() {
        return this.expiresIn_;
    }

    public final String getIdToken() {
        return this.idToken_;
    }

    public final String getRefreshToken() {
        return this.refreshToken_;
    }

    public final String getScope() {
        return this.scope_;
    }

    public final String getTokenType() {
        return this.tokenType_;
    }
}
