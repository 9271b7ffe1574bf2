/*
 * Immutable record of one user's profile URL plus thirteen boolean flags: seven per-channel flags,
 * alertsEnabled, isEnabledGlobalPosting and four user-kind flags. The constructor refuses a null
 * profileUrl, and hashCode then relies on that by calling profileUrl.hashCode directly. Flags are
 * stored as given, and nothing here checks that they agree with each other, so isAdmin, isUser and
 * isSuperAdmin can all be true at once. equals, hashCode and toString cover all fourteen fields.
 */
package app.models.feed;

import com.google.crypto.tink.shaded.protobuf.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UserFeatures {
    /**
     * Never null; see the constructor check.
     */
    public final String profileUrl;
    public final boolean facebookEnabled;
    public final boolean twitterEnabled;
    public final boolean instagramEnabled;
    public final boolean voiceCallEnabled;
    public final boolean ttsEnabled;
    public final boolean smsEnabled;
    public final boolean emailEnabled;
    public final boolean alertsEnabled;
    /**
     * This is a stored flag, not a derived one. Unlike
     * DetailedTemplateUi.isEnabledGlobalPosting(), which computes its answer from the template's
     * channel flags, this value is exactly what the constructor received, and the accessor returns
     * it unchanged.
     */
    public final boolean isEnabledGlobalPosting;
    public final boolean isModeratedUser;
    public final boolean isAdmin;
    public final boolean isUser;
    public final boolean isSuperAdmin;

    public UserFeatures(final String profileUrl,
                        final boolean facebookEnabled,
                        final boolean twitterEnabled,
                        final boolean instagramEnabled,
                        final boolean voiceCallEnabled,
                        final boolean ttsEnabled,
                        final boolean smsEnabled,
                        final boolean emailEnabled,
                        final boolean alertsEnabled,
                        final boolean isEnabledGlobalPosting,
                        final boolean isModeratedUser,
                        final boolean isAdmin,
                        final boolean isUser,
                        final boolean isSuperAdmin) {
        // Throws at construction on a null profileUrl, so every instance holds a non-null URL.
        Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
        this.profileUrl = profileUrl;
        this.facebookEnabled = facebookEnabled;
        this.twitterEnabled = twitterEnabled;
        this.instagramEnabled = instagramEnabled;
        this.voiceCallEnabled = voiceCallEnabled;
        this.ttsEnabled = ttsEnabled;
        this.smsEnabled = smsEnabled;
        this.emailEnabled = emailEnabled;
        this.alertsEnabled = alertsEnabled;
        this.isEnabledGlobalPosting = isEnabledGlobalPosting;
        this.isModeratedUser = isModeratedUser;
        this.isAdmin = isAdmin;
        this.isUser = isUser;
        this.isSuperAdmin = isSuperAdmin;
    }

    public final boolean isEnabledGlobalPosting() {
        return this.isEnabledGlobalPosting;
    }

    /**
     * After the identity and instanceof checks, profileUrl is compared first and then each flag in
     * declaration order; the first difference returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFeatures)) {
            return false;
        }
        UserFeatures userFeatures = (UserFeatures) obj;
        if (!Intrinsics.areEqual(this.profileUrl, userFeatures.profileUrl)) {
            return false;
        }
        if (this.facebookEnabled != userFeatures.facebookEnabled) {
            return false;
        }
        if (this.twitterEnabled != userFeatures.twitterEnabled) {
            return false;
        }
        if (this.instagramEnabled != userFeatures.instagramEnabled) {
            return false;
        }
        if (this.voiceCallEnabled != userFeatures.voiceCallEnabled) {
            return false;
        }
        if (this.ttsEnabled != userFeatures.ttsEnabled) {
            return false;
        }
        if (this.smsEnabled != userFeatures.smsEnabled) {
            return false;
        }
        if (this.emailEnabled != userFeatures.emailEnabled) {
            return false;
        }
        if (this.alertsEnabled != userFeatures.alertsEnabled) {
            return false;
        }
        if (this.isEnabledGlobalPosting != userFeatures.isEnabledGlobalPosting) {
            return false;
        }
        if (this.isModeratedUser != userFeatures.isModeratedUser) {
            return false;
        }
        if (this.isAdmin != userFeatures.isAdmin) {
            return false;
        }
        if (this.isUser != userFeatures.isUser) {
            return false;
        }
        if (this.isSuperAdmin != userFeatures.isSuperAdmin) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from profileUrl's hash without a null guard, relying on the constructor's check.
        // Each flag then adds 1231 when true or 1237 when false before the total is multiplied by
        // 31. For a profileUrl hash h with facebookEnabled true, the first two steps give (31h +
        // 1231) * 31.
        int result = this.profileUrl.hashCode() * 31;
        result = (result + (this.facebookEnabled ? 1231 : 1237)) * 31;
        result = (result + (this.twitterEnabled ? 1231 : 1237)) * 31;
        result = (result + (this.instagramEnabled ? 1231 : 1237)) * 31;
        result = (result + (this.voiceCallEnabled ? 1231 : 1237)) * 31;
        result = (result + (this.ttsEnabled ? 1231 : 1237)) * 31;
        result = (result + (this.smsEnabled ? 1231 : 1237)) * 31;
        result = (result + (this.emailEnabled ? 1231 : 1237)) * 31;
        result = (result + (this.alertsEnabled ? 1231 : 1237)) * 31;
        result = (result + (this.isEnabledGlobalPosting ? 1231 : 1237)) * 31;
        result = (result + (this.isModeratedUser ? 1231 : 1237)) * 31;
        result = (result + (this.isAdmin ? 1231 : 1237)) * 31;
        result = (result + (this.isUser ? 1231 : 1237)) * 31;
        return result + (this.isSuperAdmin ? 1231 : 1237);
    }

    public final String toString() {
        // Each field is printed under its own name. The last flag and the closing parenthesis go
        // to StringBuilderHelper.build, as in CreateLiveFeedUiValidation.
        StringBuilder sb = new StringBuilder("UserFeatures(profileUrl=");
        sb.append(this.profileUrl);
        sb.append(", facebookEnabled=");
        sb.append(this.facebookEnabled);
        sb.append(", twitterEnabled=");
        sb.append(this.twitterEnabled);
        sb.append(", instagramEnabled=");
        sb.append(this.instagramEnabled);
        sb.append(", voiceCallEnabled=");
        sb.append(this.voiceCallEnabled);
        sb.append(", ttsEnabled=");
        sb.append(this.ttsEnabled);
        sb.append(", smsEnabled=");
        sb.append(this.smsEnabled);
        sb.append(", emailEnabled=");
        sb.append(this.emailEnabled);
        sb.append(", alertsEnabled=");
        sb.append(this.alertsEnabled);
        sb.append(", isEnabledGlobalPosting=");
        sb.append(this.isEnabledGlobalPosting);
        sb.append(", isModeratedUser=");
        sb.append(this.isModeratedUser);
        sb.append(", isAdmin=");
        sb.append(this.isAdmin);
        sb.append(", isUser=");
        sb.append(this.isUser);
        sb.append(", isSuperAdmin=");
        return StringBuilderHelper.build(sb, this.isSuperAdmin, ")");
    }
}
