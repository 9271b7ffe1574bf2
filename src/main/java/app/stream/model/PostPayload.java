/*
 * Immutable post from a stream. It carries an id, a message DTO, a SubmissionAction type, ids for
 * the stream object, class and district, an author, groups, an optional translation, a seen-by
 * count and a state. The constructor sets extras, className and wardName itself, so on every
 * instance those three fields hold the same fixed values. equals, hashCode and toString cover all
 * fourteen fields in declaration order.
 */
package app.stream.model;

import com.branelor.thrillshare.stream.provider.repository.remote.models.TranslatedContentDTO;

import kotlin.jvm.internal.Intrinsics;
import dto.MessageDTO;

import java.util.List;

public final class PostPayload {
    public final String postId;
    public final MessageDTO message;
    public final SubmissionAction streamType;
    public final String extras;
    public final String streamObjectId;
    public final String classId;
    public final String districtId;
    public final AuthorInfo author;
    public final List groups;
    public final TranslatedContentDTO translated;
    public final int seenByCount;
    public final String state;
    public final String className;
    public final String wardName;

    /**
     * No parameter is null-checked. hashCode treats only districtId, translated, state, className
     * and wardName as possibly null.
     */
    public PostPayload(String postId, MessageDTO message, SubmissionAction streamType, String streamObjectId, String classId, String districtId, AuthorInfo author, List groups, TranslatedContentDTO translated, int seenByCount, String state) {
        super();
        this.postId = postId;
        this.message = message;
        this.streamType = streamType;
        // extras has no matching parameter and gets the same constant on every instance, so it
        // never tells two posts apart.
        this.extras = "";
        this.streamObjectId = streamObjectId;
        this.classId = classId;
        this.districtId = districtId;
        this.author = author;
        this.groups = groups;
        this.translated = translated;
        this.seenByCount = seenByCount;
        this.state = state;
        // className and wardName have no parameter either and are always null. toString prints
        // null for both, and hashCode adds 0 for each.
        this.className = null;
        this.wardName = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostPayload)) return false;
        PostPayload that = (PostPayload)other;
        if (!Intrinsics.areEqual(this.postId, that.postId)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        // streamType is compared by identity rather than through areEqual, so two distinct
        // SubmissionAction objects count as different even if their equals would match.
        if (this.streamType != that.streamType) return false;
        if (!Intrinsics.areEqual(this.extras, that.extras)) return false;
        if (!Intrinsics.areEqual(this.streamObjectId, that.streamObjectId)) return false;
        if (!Intrinsics.areEqual(this.classId, that.classId)) return false;
        if (!Intrinsics.areEqual(this.districtId, that.districtId)) return false;
        if (!Intrinsics.areEqual(this.author, that.author)) return false;
        // The groups lists are compared with List.equals, which makes element order significant.
        if (!Intrinsics.areEqual(this.groups, that.groups)) return false;
        if (!Intrinsics.areEqual(this.translated, that.translated)) return false;
        if (this.seenByCount != that.seenByCount) return false;
        if (!Intrinsics.areEqual(this.state, that.state)) return false;
        if (!Intrinsics.areEqual(this.className, that.className)) return false;
        return Intrinsics.areEqual(this.wardName, that.wardName);
    }

    @Override
    public final int hashCode() {
        int result = this.postId.hashCode();
        int fieldHash = this.message.hashCode();
        result = result * 31 + fieldHash;
        fieldHash = this.streamType.hashCode();
        // The trailing * 31 is applied before extras is added, so each later step has the form
        // (result + fieldHash) * 31.
        result = (result * 31 + fieldHash) * 31;
        fieldHash = this.extras.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.streamObjectId.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.classId.hashCode();
        result = (result + fieldHash) * 31;
        // A null field adds 0, so for example two posts differing only in a null versus absent
        // districtId cannot occur; both hash the same as 0.
        if (this.districtId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.districtId.hashCode();
        }

        result = (result + fieldHash) * 31;
        fieldHash = this.author.hashCode();
        // author and groups are folded in one step: result = (result + author) * 31 + groups.
        result = (result + fieldHash) * 31 + this.groups.hashCode();
        TranslatedContentDTO translatedContent = this.translated;
        if (translatedContent == null) {
            fieldHash = 0;
        } else {
            fieldHash = translatedContent.hashCode();
        }

        // seenByCount, an int, is added directly without a hash call.
        result = ((result * 31 + fieldHash) * 31 + this.seenByCount) * 31;
        if (this.state == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.state.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.className == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.className.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.wardName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.wardName.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public final String toString() {
        // Printed under the label Post, with every field, including the fixed ones.
        return "Post(id=" + this.postId + ", message=" + this.message + ", streamType=" + this.streamType + ", extras=" + this.extras + ", streamObjectId=" + this.streamObjectId + ", classId=" + this.classId + ", districtId=" + this.districtId + ", author=" + this.author + ", groups=" + this.groups + ", translated=" + this.translated + ", seenByCount=" + this.seenByCount + ", state=" + this.state + ", className=" + this.className + ", wardName=" + this.wardName + ")";
    }
}
