/*
 * Immutable value holding eight channel flags, all fixed by the constructor; nothing here reads or
 * combines them. Two instances are equal exactly when all eight flags match, and hashCode folds
 * the same eight flags, so equal instances hash alike.
 */
package app.models.feed;

import com.google.crypto.tink.shaded.protobuf.StringBuilderHelper;

public final class CreateLiveFeedUiValidation {
    public final boolean toTwitter;

    public final boolean toFacebook;
    public final boolean toInstagram;
    public final boolean toPushNotifications;
    public final boolean toLiveFeed;
    public final boolean toVoiceCall;
    public final boolean toSms;
    public final boolean toEmail;

    public CreateLiveFeedUiValidation(final boolean toTwitter,
                                      final boolean toFacebook,
                                      final boolean toInstagram,
                                      final boolean toPushNotifications,
                                      final boolean toLiveFeed,
                                      final boolean toVoiceCall,
                                      final boolean toSms,
                                      final boolean toEmail) {
        this.toTwitter = toTwitter;
        this.toFacebook = toFacebook;
        this.toInstagram = toInstagram;
        this.toPushNotifications = toPushNotifications;
        this.toLiveFeed = toLiveFeed;
        this.toVoiceCall = toVoiceCall;
        this.toSms = toSms;
        this.toEmail = toEmail;
    }

    /**
     * The instanceof test also rejects null. After it, flags are compared in declaration order and
     * the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateLiveFeedUiValidation)) {
            return false;
        }
        CreateLiveFeedUiValidation that = (CreateLiveFeedUiValidation) other;
        if (toTwitter != that.toTwitter) {
            return false;
        }
        if (toFacebook != that.toFacebook) {
            return false;
        }
        if (toInstagram != that.toInstagram) {
            return false;
        }
        if (toPushNotifications != that.toPushNotifications) {
            return false;
        }
        if (toLiveFeed != that.toLiveFeed) {
            return false;
        }
        if (toVoiceCall != that.toVoiceCall) {
            return false;
        }
        if (toSms != that.toSms) {
            return false;
        }
        if (toEmail != that.toEmail) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 when true and 1237 when false, the values Boolean.hashCode uses,
        // and the running value is multiplied by 31 before the next flag is added, so order
        // matters. toTwitter true with toFacebook false starts at 1231*31+1237 = 39398, while the
        // swap gives 1237*31+1231 = 39578. Eight steps overflow int, which wraps and still yields
        // a usable hash.
        return ((((((((toTwitter ? 1231 : 1237) * 31 + (toFacebook ? 1231 : 1237)) * 31 + (toInstagram ? 1231 : 1237)) * 31 + (toPushNotifications ? 1231 : 1237)) * 31 + (toLiveFeed ? 1231 : 1237)) * 31 + (toVoiceCall ? 1231 : 1237)) * 31 + (toSms ? 1231 : 1237)) * 31 + (toEmail ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        // The output labels the class as CreateLiveFeedUIValidation and the SMS flag as toSMS. The
        // last value and the closing parenthesis are handed to StringBuilderHelper.build instead
        // of being appended here.
        return StringBuilderHelper.build(new StringBuilder("CreateLiveFeedUIValidation(toTwitter=").append(toTwitter).append(", toFacebook=").append(toFacebook).append(", toInstagram=").append(toInstagram).append(", toPushNotifications=").append(toPushNotifications).append(", toLiveFeed=").append(toLiveFeed).append(", toVoiceCall=").append(toVoiceCall).append(", toSMS=").append(toSms).append(", toEmail="), toEmail, ")");
    }
}
