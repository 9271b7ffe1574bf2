package app.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import util.MethodDispatch;

public final class UserProfile extends GeneratedMessageLite {
    public static final int ACCEPTED_TERMS_OF_USE_FIELD_NUMBER = 13;
    public static final int ACEPTED_TERMS_OF_USE_DATE_FIELD_NUMBER = 14;
    public static final int AVATAR_FIELD_NUMBER = 12;
    public static final int BADGES_URL_FIELD_NUMBER = 27;
    public static final int CHAT_URL_FIELD_NUMBER = 26;
    public static final int CLIENTIDAUTH_FIELD_NUMBER = 31;
    public static final int CLIENTSECRET_FIELD_NUMBER = 32;
    public static final int CLIENT_ID_FIELD_NUMBER = 4;
    public static final int COUNTRYDOMAIN_FIELD_NUMBER = 30;
    public static final int CURRENT_SECTION_FIELD_NUMBER = 22;
    public static final int CURRENT_SECTION_URN_FIELD_NUMBER = 23;
    public static final int DEFAULT_SCHOOL_FIELD_NUMBER = 7;
    private static final UserProfile DEFAULT_INSTANCE;
    public static final int EMAIL_FIELD_NUMBER = 9;
    public static final int FIRSTNAME_FIELD_NUMBER = 10;
    public static final int GLOBAL_POSTING_ENABLED_FIELD_NUMBER = 19;
    public static final int LASTNAME_FIELD_NUMBER = 11;
    public static final int MEDIA_DEFAULT_PROFILE_ID_FIELD_NUMBER = 6;
    public static final int MEDIA_ID_FIELD_NUMBER = 5;
    public static final int MEDIA_PERMISSIONS_FIELD_NUMBER = 17;
    public static final int MEDIA_PROFILES_FIELD_NUMBER = 18;
    public static final int MEDIA_ROLES_FIELD_NUMBER = 16;
    public static final int PARENT_ORG_ID_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int PRIMARY_ORG_ID_FIELD_NUMBER = 8;
    public static final int PRODUCT_PERMISSION_FIELD_NUMBER = 20;
    public static final int ROOMSFORMSFILTERS_FIELD_NUMBER = 29;
    public static final int ROOMS_ID_FIELD_NUMBER = 1;
    public static final int SESSION_ROLES_FIELD_NUMBER = 15;
    public static final int SOCKETURL_FIELD_NUMBER = 28;
    public static final int STAFF_ROOMS_ROLES_FIELD_NUMBER = 24;
    public static final int TOKEN_FIELD_NUMBER = 21;
    public static final int USERTYPE_FIELD_NUMBER = 25;
    private boolean acceptedTermsOfUse_;
    private long clientId_;
    private long currentSection_;
    private long defaultSchool_;
    private boolean globalPostingEnabled_;
    private long mediaDefaultProfileId_;
    private long mediaId_;
    private long parentOrgId_;
    private long primaryOrgId_;
    private int productPermission_;
    private AuthToken token_;
    private String roomsId_ = "";
    private String email_ = "";
    private String firstName_ = "";
    private String lastName_ = "";
    private String avatar_ = "";
    private String aceptedTermsOfUseDate_ = "";
    private String sessionRoles_ = "";
    private String mediaRoles_ = "";
    private String mediaPermissions_ = "";
    private String mediaProfiles_ = "";
    private String currentSectionUrn_ = "";
    private String privoNiaRoles_ = "";
    private String userType_ = "";
    private String chatUrl_ = "";
    private String badgesUrl_ = "";
    private String socketURL_ = "";
    private String roomsFormsFilters_ = "";
    private String countryDomain_ = "";
    private String clientIdAuth_ = "";
    private String clientSecret_ = "";

    static {

        DEFAULT_INSTANCE = new UserProfile();
        registerDefaultInstance(UserProfile.class, DEFAULT_INSTANCE);
    }

    public static void setGlobalPostingEnabled(UserProfile userProfile, boolean z) {
        userProfile.globalPostingEnabled_ = z;
    }

    public static void setLastName(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.lastName_ = str;
    }

    public static void setMediaDefaultProfileId(UserProfile userProfile, long j) {
        userProfile.mediaDefaultProfileId_ = j;
    }

    public static void setMediaId(UserProfile userProfile, long j) {
        userProfile.mediaId_ = j;
    }

    public static void setMediaProfiles(UserProfile userProfile, String str) {
        userProfile.mediaProfiles_ = str;
    }

    public static void setMediaRoles(UserProfile userProfile, String value) {
        userProfile.mediaRoles_ = value;
    }

    public static void setParentOrgId(UserProfile userProfile, long j) {
        userProfile.parentOrgId_ = j;
    }

    public static void setProductPermission(UserProfile userProfile, int value) {
        userProfile.productPermission_ = value;
    }

    public static void setRoomsFormsFilters(UserProfile userProfile, String str) {
        userProfile.roomsFormsFilters_ = str;
    }

    public static void setRoomsId(UserProfile userProfile, String value) {
        value.getClass();
        userProfile.roomsId_ = value;
    }

    public static void setSessionRoles(UserProfile userProfile, String str) {
        userProfile.sessionRoles_ = str;
    }

    public static void setSocketUrl(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.socketURL_ = str;
    }

    public static void setPrivoNiaRoles(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.privoNiaRoles_ = str;
    }

    public static void setToken(UserProfile userProfile, AuthToken value) {
        userProfile.token_ = value;
    }

    public static void setUserType(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.userType_ = str;
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAvatar(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.avatar_ = str;
    }

    public static void setBadgesUrl(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.badgesUrl_ = str;
    }

    public static void setChatUrl(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.chatUrl_ = str;
    }

    public static void setClientId(UserProfile userProfile, long j) {
        userProfile.clientId_ = j;
    }

    public static void setClientIdAuth(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.clientIdAuth_ = str;
    }

    public static void setClientSecret(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.clientSecret_ = str;
    }

    public static void setCountryDomain(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.countryDomain_ = str;
    }

    public static void setCurrentSection(UserProfile userProfile, long j) {
        userProfile.currentSection_ = j;
    }

    public static void setCurrentSectionUrn(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.currentSectionUrn_ = str;
    }

    public static void setDefaultSchool(UserProfile userProfile, long j) {
        userProfile.defaultSchool_ = j;
    }

    public static void setEmail(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.email_ = str;
    }

    public static void setFirstName(UserProfile userProfile, String str) {
        str.getClass();
        userProfile.firstName_ = str;
    }

    public final boolean isAcceptedTermsOfUse() {
        return this.acceptedTermsOfUse_;
    }

    public final String getAceptedTermsOfUseDate() {
        return this.aceptedTermsOfUseDate_;
    }

    public final String getAvatar() {
        return this.avatar_;
    }

    public final String getBadgesUrl() {
        return this.badgesUrl_;
    }

    public final String getChatUrl() {
        return this.chatUrl_;
    }

    public final long getClientId() {
        return this.clientId_;
    }

    public final String getClientIdAuth() {
        return this.clientIdAuth_;
    }

    public final String getClientSecret() {
        return this.clientSecret_;
    }

    public final String getCountryDomain() {
        return this.countryDomain_;
    }

    public final long getCurrentSection() {
        return this.currentSection_;
    }

    public final String getCurrentSectionUrn() {
        return this.currentSectionUrn_;
    }

    public final long getDefaultSchool() {
        return this.defaultSchool_;
    }

    public final String getEmail() {
        return this.email_;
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
                Object[] objArr = {"roomsId_", "parentOrgId_", "clientId_", "mediaId_", "mediaDefaultProfileId_", "defaultSchool_", "primaryOrgId_", "email_", "firstName_", "lastName_", "avatar_", "acceptedTermsOfUse_", "aceptedTermsOfUseDate_", "sessionRoles_", "mediaRoles_", "mediaPermissions_", "mediaProfiles_", "globalPostingEnabled_", "productPermission_", "token_", "currentSection_", "currentSectionUrn_", "privoNiaRoles_", "userType_", "chatUrl_", "badgesUrl_", "socketURL_", "roomsFormsFilters_", "countryDomain_", "clientIdAuth_", "clientSecret_"};
                UserProfile userProfile = DEFAULT_INSTANCE;
                return newMessageInfo(userProfile, "\u0000\u001f\u0000\u0000\u0001\u0020\u001f\u0000\u0000\u0000\u0001\u0208\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u0002\u0007\u0002\u0008\u0002\u0009\u0208\n\u0208\u000b\u0208\u000c\u0208\r\u0007\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0208\u0013\u0007\u0014\u0004\u0015\u0009\u0016\u0002\u0017\u0208\u0018\u0208\u0019\u0208\u001a\u0208\u001b\u0208\u001c\u0208\u001d\u0208\u001e\u0208\u001f\u0208\u0020\u0208", objArr);
            case 3:
                return new UserProfile();
            case 4:
                return new UserProfileBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser b0_2Var2 = PARSER;
                if (b0_2Var2 == null) {
                    synchronized (UserProfile.class) {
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

    public final String getFirstName() {
        return this.firstName_;
    }

    public final boolean isGlobalPostingEnabled() {
        return this.globalPostingEnabled_;
    }

    public final String getLastName() {
        return this.lastName_;
    }

    public final long getMediaDefaultProfileId() {
        return this.mediaDefaultProfileId_;
    }

    public final long getMediaId() {
        return this.mediaId_;
    }

    public final String getMediaPermissions() {
        return this.mediaPermissions_;
    }

    public final String getMediaRoles() {
        return this.mediaRoles_;
    }

    public final long getPrimaryOrgId() {
        return this.primaryOrgId_;
    }

    public final int getProductPermission() {
        return this.productPermission_;
    }

    public final String getRoomsFormsFilters() {
        return this.roomsFormsFilters_;
    }

    public final String getRoomsId() {
        return this.roomsId_;
    }

    public final String getSessionRoles() {
        return this.sessionRoles_;
    }

    public final String getSocketUrl() {
        return this.socketURL_;
    }

    public final String getPrivoNiaRoles() {
        return this.privoNiaRoles_;
    }

    public final AuthToken getToken() {
        AuthToken authToken = this.token_;
        return authToken == null ? AuthToken.getDefaultInstance() : authToken;
    }

    public final String getUserType() {
        return this.userType_;
    }
}
