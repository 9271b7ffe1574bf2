package app.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y_2;

public final class UserProfileBuilder extends y_2 {
    public UserProfileBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setParentOrgId(long j) {
        c();
        UserProfile.setParentOrgId((UserProfile) this.instance, j);
    }

    public final void setProductPermission(int i) {
        c();
        UserProfile.setProductPermission((UserProfile) this.instance, i);
    }

    public final void setRoomsFormsFilters(String value) {
        c();
        UserProfile.setRoomsFormsFilters((UserProfile) this.instance, value);
    }

    public final void setRoomsId(String value) {
        c();
        UserProfile.setRoomsId((UserProfile) this.instance, value);
    }

    public final void setSessionRoles(String value) {
        c();
        UserProfile.setSessionRoles((UserProfile) this.instance, value);
    }

    public final void setSocketUrl(String value) {
        c();
        UserProfile.setSocketUrl((UserProfile) this.instance, value);
    }

    public final void setPrivoNiaRoles(String value) {
        c();
        UserProfile.setPrivoNiaRoles((UserProfile) this.instance, value);
    }

    public final void setToken(AuthToken value) {
        c();
        UserProfile.setToken((UserProfile) this.instance, value);
    }

    public final void setUserType(String value) {
        c();
        UserProfile.setUserType((UserProfile) this.instance, value);
    }

    public final void setAvatar(String value) {
        c();
        UserProfile.setAvatar((UserProfile) this.instance, value);
    }

    public final void setBadgesUrl(String value) {
        c();
        UserProfile.setBadgesUrl((UserProfile) this.instance, value);
    }

    public final void setChatUrl(String value) {
        c();
        UserProfile.setChatUrl((UserProfile) this.instance, value);
    }

    public final void setClientId(long j) {
        c();
        UserProfile.setClientId((UserProfile) this.instance, j);
    }

    public final void setClientIdAuth(String value) {
        c();
        UserProfile.setClientIdAuth((UserProfile) this.instance, value);
    }

    public final void setClientSecret(String value) {
        c();
        UserProfile.setClientSecret((UserProfile) this.instance, value);
    }

    public final void setCountryDomain(String value) {
        c();
        UserProfile.setCountryDomain((UserProfile) this.instance, value);
    }

    public final void setCurrentSection(long j) {
        c();
        UserProfile.setCurrentSection((UserProfile) this.instance, j);
    }

    public final void setCurrentSectionUrn(String value) {
        c();
        UserProfile.setCurrentSectionUrn((UserProfile) this.instance, value);
    }

    public final void setDefaultSchool(long j) {
        c();
        UserProfile.setDefaultSchool((UserProfile) this.instance, j);
    }

    public final void setEmail(String value) {
        c();
        UserProfile.setEmail((UserProfile) this.instance, value);
    }

    public final void setFirstName(String value) {
        c();
        UserProfile.setFirstName((UserProfile) this.instance, value);
    }

    public final void setGlobalPostingEnabled(boolean z) {
        c();
        UserProfile.setGlobalPostingEnabled((UserProfile) this.instance, z);
    }

    public final void setLastName(String value) {
        c();
        UserProfile.setLastName((UserProfile) this.instance, value);
    }

    public final void setMediaDefaultProfileId(long j) {
        c();
        UserProfile.setMediaDefaultProfileId((UserProfile) this.instance, j);
    }

    public final void setMediaId(long j) {
        c();
        UserProfile.setMediaId((UserProfile) this.instance, j);
    }

    public final void setMediaProfiles(String value) {
        c();
        UserProfile.setMediaProfiles((UserProfile) this.instance, value);
    }

    public final void setMediaRoles(String value) {
        c();
        UserProfile.setMediaRoles((UserProfile) this.instance, value);
    }
}
