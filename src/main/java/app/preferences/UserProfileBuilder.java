/*
 * Fills in a UserProfile message one field at a time. Each setter calls copyOnWrite and then
 * delegates to the matching static setter on UserProfile. The setters return nothing, so calls
 * cannot be chained. Some fields, such as primaryOrgId and acceptedTermsOfUse, have no setter
 * here.
 */
package app.preferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class UserProfileBuilder extends Builder {
    /**
     * UserProfile's dynamicMethod builder case passes its default instance here as the prototype.
     */
    public UserProfileBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setParentOrgId(long j) {
        // copyOnWrite has to come before every write; without it, a message already returned from
        // build could change afterwards.
        copyOnWrite();
        UserProfile.setParentOrgId((UserProfile) this.instance, j);
    }

    public final void setProductPermission(int i) {
        // Any int is stored as given, with no check against a set of known permission values.
        copyOnWrite();
        UserProfile.setProductPermission((UserProfile) this.instance, i);
    }

    public final void setRoomsFormsFilters(String value) {
        copyOnWrite();
        UserProfile.setRoomsFormsFilters((UserProfile) this.instance, value);
    }

    public final void setRoomsId(String value) {
        copyOnWrite();
        // UserProfile.setRoomsId calls getClass on the value, so null throws a
        // NullPointerException before anything is stored. The socket URL, user type, avatar, email
        // and name setters behave the same way.
        UserProfile.setRoomsId((UserProfile) this.instance, value);
    }

    public final void setSessionRoles(String value) {
        copyOnWrite();
        UserProfile.setSessionRoles((UserProfile) this.instance, value);
    }

    public final void setSocketUrl(String value) {
        copyOnWrite();
        UserProfile.setSocketUrl((UserProfile) this.instance, value);
    }

    public final void setPrivoNiaRoles(String value) {
        copyOnWrite();
        UserProfile.setPrivoNiaRoles((UserProfile) this.instance, value);
    }

    public final void setToken(AuthToken value) {
        copyOnWrite();
        // A null token is stored as given, and UserProfile.getToken then returns the AuthToken
        // default instance instead of null.
        UserProfile.setToken((UserProfile) this.instance, value);
    }

    public final void setUserType(String value) {
        copyOnWrite();
        UserProfile.setUserType((UserProfile) this.instance, value);
    }

    public final void setAvatar(String value) {
        copyOnWrite();
        UserProfile.setAvatar((UserProfile) this.instance, value);
    }

    public final void setBadgesUrl(String value) {
        copyOnWrite();
        UserProfile.setBadgesUrl((UserProfile) this.instance, value);
    }

    public final void setChatUrl(String value) {
        copyOnWrite();
        UserProfile.setChatUrl((UserProfile) this.instance, value);
    }

    public final void setClientId(long j) {
        copyOnWrite();
        // Longs are stored without a range check. Zero equals the field's initial value, so
        // setting 0 leaves the field as if it had never been set.
        UserProfile.setClientId((UserProfile) this.instance, j);
    }

    public final void setClientIdAuth(String value) {
        copyOnWrite();
        UserProfile.setClientIdAuth((UserProfile) this.instance, value);
    }

    public final void setClientSecret(String value) {
        copyOnWrite();
        UserProfile.setClientSecret((UserProfile) this.instance, value);
    }

    public final void setCountryDomain(String value) {
        copyOnWrite();
        UserProfile.setCountryDomain((UserProfile) this.instance, value);
    }

    public final void setCurrentSection(long j) {
        copyOnWrite();
        UserProfile.setCurrentSection((UserProfile) this.instance, j);
    }

    public final void setCurrentSectionUrn(String value) {
        copyOnWrite();
        UserProfile.setCurrentSectionUrn((UserProfile) this.instance, value);
    }

    public final void setDefaultSchool(long j) {
        copyOnWrite();
        UserProfile.setDefaultSchool((UserProfile) this.instance, j);
    }

    public final void setEmail(String value) {
        copyOnWrite();
        UserProfile.setEmail((UserProfile) this.instance, value);
    }

    public final void setFirstName(String value) {
        copyOnWrite();
        UserProfile.setFirstName((UserProfile) this.instance, value);
    }

    public final void setGlobalPostingEnabled(boolean z) {
        copyOnWrite();
        // Setting false matches the field's initial value, so it is indistinguishable from never
        // having called this setter.
        UserProfile.setGlobalPostingEnabled((UserProfile) this.instance, z);
    }

    public final void setLastName(String value) {
        copyOnWrite();
        UserProfile.setLastName((UserProfile) this.instance, value);
    }

    public final void setMediaDefaultProfileId(long j) {
        copyOnWrite();
        UserProfile.setMediaDefaultProfileId((UserProfile) this.instance, j);
    }

    public final void setMediaId(long j) {
        copyOnWrite();
        UserProfile.setMediaId((UserProfile) this.instance, j);
    }

    public final void setMediaProfiles(String value) {
        copyOnWrite();
        UserProfile.setMediaProfiles((UserProfile) this.instance, value);
    }

    public final void setMediaRoles(String value) {
        copyOnWrite();
        UserProfile.setMediaRoles((UserProfile) this.instance, value);
    }
}
