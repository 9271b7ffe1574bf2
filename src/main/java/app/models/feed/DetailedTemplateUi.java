/*
 * Immutable snapshot of a message template: identifying strings, message and email text, nine
 * channel flags and a list of images. The constructor fills every field from its arguments unless
 * the matching bit of mask asks for that field's default (empty string, false or an empty list),
 * which lets a caller supply only some values. isEnabledGlobalPosting derives one answer from
 * eight of the flags. equals, hashCode and toString all cover the same eighteen fields.
 */
package app.models.feed;

import app.analytics.AnalyticsTracker;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DetailedTemplateUi {
    public final String templateId;
    public final String templateName;
    public final String templateVersionId;
    public final String templateMessage;
    /**
     * Nine boolean channel flags follow, and each is false whenever its mask bit is set.
     */
    public final boolean toTwitter;
    public final boolean toFacebook;
    public final boolean toInstagram;
    public final boolean toPushNotifications;
    public final boolean toLiveFeed;
    public final boolean toVoiceCall;
    public final boolean toSms;
    public final boolean toTts;
    public final boolean toEmail;
    /**
     * This is set to the empty string in both constructor branches, and the constructor has no
     * parameter for it, so every instance holds "" here.
     */
    public final String lastUsed;
    public final String recordUrl;
    public final String templateEmailSubject;
    public final String templateEmailBody;
    /**
     * A raw List that is never null after construction: it is either the caller's list, checked
     * non-null, or EmptyList.INSTANCE when bit 131072 is set. hashCode calls its hashCode without
     * a null guard on that basis.
     */
    public final List images;

    // Each set bit of mask replaces the matching argument with its default value.
    public DetailedTemplateUi(String id, String templateName, String templateVersionId, String templateMessage, boolean toTwitter, boolean toFacebook, boolean toInstagram, boolean toPushNotifications, boolean toLiveFeed, boolean toVoiceCall, boolean toSms, boolean toTts, boolean toEmail, String recordUrl, String templateEmailSubject, String templateEmailBody, List images, int mask) {
        // Bits map to parameters in order: 1 is id, 2 templateName, 4 templateVersionId and 8
        // templateMessage. 16 through 4096 are the nine flags from toTwitter to toEmail, then
        // 16384 is recordUrl, 32768 templateEmailSubject, 65536 templateEmailBody and 131072
        // images; bit 8192 is not read. For mask 3, id and name become "" whatever was passed, and
        // mask 0 keeps every argument.
        String actualId;
        String actualTemplateName;
        String actualTemplateVersionId;
        String actualTemplateMessage;
        boolean actualToTwitter;
        boolean actualToFacebook;
        boolean actualToInstagram;
        boolean actualToPushNotifications;
        boolean actualToLiveFeed;
        boolean actualToVoiceCall;
        boolean actualToSms;
        boolean actualToTts;
        boolean actualToEmail;
        String actualTemplateEmailSubject;
        String actualLastUsed;
        String actualTemplateEmailBody;
        // images is resolved before the null check, so the check sees the substituted list. A null
        // images argument is accepted when bit 131072 is set and makes the constructor throw
        // otherwise. The string parameters are not checked and may be null.
        List actualImages = (mask & 131072) != 0 ? EmptyList.INSTANCE : images;
        Intrinsics.checkNotNullParameter(actualImages, "images");
        // Each remaining parameter follows the same pattern: a set bit picks the default, and
        // otherwise the argument reference is kept unchanged.
        if ((mask & 1) != 0) {
            actualId = "";
        } else {
            actualId = id;
        }
        if ((mask & 2) != 0) {
            actualTemplateName = "";
        } else {
            actualTemplateName = templateName;
        }
        if ((mask & 4) != 0) {
            actualTemplateVersionId = "";
        } else {
            actualTemplateVersionId = templateVersionId;
        }
        if ((mask & 8) != 0) {
            actualTemplateMessage = "";
        } else {
            actualTemplateMessage = templateMessage;
        }
        if ((mask & 16) != 0) {
            actualToTwitter = false;
        } else {
            actualToTwitter = toTwitter;
        }
        if ((mask & 32) != 0) {
            actualToFacebook = false;
        } else {
            actualToFacebook = toFacebook;
        }
        if ((mask & 64) != 0) {
            actualToInstagram = false;
        } else {
            actualToInstagram = toInstagram;
        }
        if ((mask & 128) != 0) {
            actualToPushNotifications = false;
        } else {
            actualToPushNotifications = toPushNotifications;
        }
        if ((mask & 256) != 0) {
            actualToLiveFeed = false;
        } else {
            actualToLiveFeed = toLiveFeed;
        }
        if ((mask & 512) != 0) {
            actualToVoiceCall = false;
        } else {
            actualToVoiceCall = toVoiceCall;
        }
        if ((mask & 1024) != 0) {
            actualToSms = false;
        } else {
            actualToSms = toSms;
        }
        if ((mask & 2048) != 0) {
            actualToTts = false;
        } else {
            actualToTts = toTts;
        }
        if ((mask & 4096) != 0) {
            actualToEmail = false;
        } else {
            actualToEmail = toEmail;
        }
        String actualRecordUrl = (mask & 16384) != 0 ? "" : recordUrl;
        if ((mask & 32768) != 0) {
            actualTemplateEmailSubject = "";
        } else {
            actualTemplateEmailSubject = templateEmailSubject;
        }
        if ((mask & 65536) != 0) {
            actualLastUsed = "";
            actualTemplateEmailBody = "";
        } else {
            actualLastUsed = "";
            actualTemplateEmailBody = templateEmailBody;
        }
        // Fields are assigned only after every default is resolved, so each final field is written
        // exactly once.
        this.templateId = actualId;
        this.templateName = actualTemplateName;
        this.templateVersionId = actualTemplateVersionId;
        this.templateMessage = actualTemplateMessage;
        this.toTwitter = actualToTwitter;
        this.toFacebook = actualToFacebook;
        this.toInstagram = actualToInstagram;
        this.toPushNotifications = actualToPushNotifications;
        this.toLiveFeed = actualToLiveFeed;
        this.toVoiceCall = actualToVoiceCall;
        this.toSms = actualToSms;
        this.toTts = actualToTts;
        this.toEmail = actualToEmail;
        this.lastUsed = actualLastUsed;
        this.recordUrl = actualRecordUrl;
        this.templateEmailSubject = actualTemplateEmailSubject;
        this.templateEmailBody = actualTemplateEmailBody;
        this.images = actualImages;
    }

    /**
     * This is true only when all eight of toTwitter, toSms, toVoiceCall, toLiveFeed,
     * toPushNotifications, toTts, toFacebook and toInstagram are false; toEmail is not consulted.
     * A template with only toEmail set returns true, and setting toSms alone turns the result
     * false.
     */
    public final boolean isEnabledGlobalPosting() {
        return !this.toTwitter && !this.toSms && !this.toVoiceCall && !this.toLiveFeed && !this.toPushNotifications && !this.toTts && !this.toFacebook && !this.toInstagram;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, so instances built with null strings still compare. The images lists are compared
     * with the list's own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailedTemplateUi)) {
            return false;
        }
        DetailedTemplateUi detailedTemplateUi = (DetailedTemplateUi) obj;
        if (!Intrinsics.areEqual(this.templateId, detailedTemplateUi.templateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateName, detailedTemplateUi.templateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateVersionId, detailedTemplateUi.templateVersionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateMessage, detailedTemplateUi.templateMessage)) {
            return false;
        }
        if (this.toTwitter != detailedTemplateUi.toTwitter) {
            return false;
        }
        if (this.toFacebook != detailedTemplateUi.toFacebook) {
            return false;
        }
        if (this.toInstagram != detailedTemplateUi.toInstagram) {
            return false;
        }
        if (this.toPushNotifications != detailedTemplateUi.toPushNotifications) {
            return false;
        }
        if (this.toLiveFeed != detailedTemplateUi.toLiveFeed) {
            return false;
        }
        if (this.toVoiceCall != detailedTemplateUi.toVoiceCall) {
            return false;
        }
        if (this.toSms != detailedTemplateUi.toSms) {
            return false;
        }
        if (this.toTts != detailedTemplateUi.toTts) {
            return false;
        }
        if (this.toEmail != detailedTemplateUi.toEmail) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUsed, detailedTemplateUi.lastUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordUrl, detailedTemplateUi.recordUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateEmailSubject, detailedTemplateUi.templateEmailSubject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateEmailBody, detailedTemplateUi.templateEmailBody)) {
            return false;
        }
        if (Intrinsics.areEqual(this.images, detailedTemplateUi.images)) {
            return true;
        }
        return false;
    }

    /**
     * Null strings contribute 0. Each field is added and then the total is multiplied by 31, and
     * the images hash is added last without a multiply. Booleans use 1231/1237 as in
     * CreateLiveFeedUiValidation, and the result stays consistent with equals over the same
     * eighteen fields.
     */
    public final int hashCode() {
        int result = (this.templateId == null ? 0 : this.templateId.hashCode()) * 31;
        result = (result + (this.templateName == null ? 0 : this.templateName.hashCode())) * 31;
        result = (result + (this.templateVersionId == null ? 0 : this.templateVersionId.hashCode())) * 31;
        result = (result + (this.templateMessage == null ? 0 : this.templateMessage.hashCode())) * 31;
        result = (result + (this.toTwitter ? 1231 : 1237)) * 31;
        result = (result + (this.toFacebook ? 1231 : 1237)) * 31;
        result = (result + (this.toInstagram ? 1231 : 1237)) * 31;
        result = (result + (this.toPushNotifications ? 1231 : 1237)) * 31;
        result = (result + (this.toLiveFeed ? 1231 : 1237)) * 31;
        result = (result + (this.toVoiceCall ? 1231 : 1237)) * 31;
        result = (result + (this.toSms ? 1231 : 1237)) * 31;
        result = (result + (this.toTts ? 1231 : 1237)) * 31;
        result = (result + (this.toEmail ? 1231 : 1237)) * 31;
        result = (result + (this.lastUsed == null ? 0 : this.lastUsed.hashCode())) * 31;
        result = (result + (this.recordUrl == null ? 0 : this.recordUrl.hashCode())) * 31;
        result = (result + (this.templateEmailSubject == null ? 0 : this.templateEmailSubject.hashCode())) * 31;
        result = (result + (this.templateEmailBody == null ? 0 : this.templateEmailBody.hashCode())) * 31;
        return this.images.hashCode() + result;
    }

    public final String toString() {
        // The templateId is printed under the label id, and the SMS and TTS flags appear as toSMS
        // and toTTS. The images list and the closing parenthesis are handed to
        // AnalyticsTracker.build.
        StringBuilder sb = new StringBuilder("DetailedTemplateUI(id=");
        sb.append(this.templateId);
        sb.append(", templateName=");
        sb.append(this.templateName);
        sb.append(", templateVersionId=");
        sb.append(this.templateVersionId);
        sb.append(", templateMessage=");
        sb.append(this.templateMessage);
        sb.append(", toTwitter=");
        sb.append(this.toTwitter);
        sb.append(", toFacebook=");
        sb.append(this.toFacebook);
        sb.append(", toInstagram=");
        sb.append(this.toInstagram);
        sb.append(", toPushNotifications=");
        sb.append(this.toPushNotifications);
        sb.append(", toLiveFeed=");
        sb.append(this.toLiveFeed);
        sb.append(", toVoiceCall=");
        sb.append(this.toVoiceCall);
        sb.append(", toSMS=");
        sb.append(this.toSms);
        sb.append(", toTTS=");
        sb.append(this.toTts);
        sb.append(", toEmail=");
        sb.append(this.toEmail);
        sb.append(", lastUsed=");
        sb.append(this.lastUsed);
        sb.append(", recordUrl=");
        sb.append(this.recordUrl);
        sb.append(", templateEmailSubject=");
        sb.append(this.templateEmailSubject);
        sb.append(", templateEmailBody=");
        sb.append(this.templateEmailBody);
        sb.append(", images=");
        return AnalyticsTracker.build(sb, this.images, ")");
    }
}
