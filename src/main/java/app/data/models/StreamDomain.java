/*
 * Immutable wrapper for one stream entry, holding nine values: an id, a StreamType, a message
 * typed com.bumptech.glide.c_2, the stream object, class and district ids, a PostedBy author, a
 * term and an optional translation. equals and hashCode walk those nine fields in declaration
 * order, and toString prints them all by string concatenation.
 */
package app.data.models;

import com.branelor.thrillshare.assignments.provider.data.models.TranslatedContentDTO;
import com.google.crypto.tink.shaded.protobuf.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamDomain {

    public final String id;
    public final StreamType type;
    /**
     * Typed as com.bumptech.glide.c_2, which StreamAnnouncement extends. Equality and hashing here
     * call whatever equals and hashCode the stored instance has.
     */
    public final com.bumptech.glide.c_2 message;
    public final String streamObjectId;
    public final String classId;
    public final String districtId;
    public final PostedBy postedBy;
    public final String term;
    public final TranslatedContentDTO translated;

    /**
     * Stores all nine arguments as passed, with no null checks.
     */
    public StreamDomain(String id, StreamType type, com.bumptech.glide.c_2 message, String streamObjectId, String classId, String districtId, PostedBy postedBy, String term, TranslatedContentDTO translated) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.streamObjectId = streamObjectId;
        this.classId = classId;
        this.districtId = districtId;
        this.postedBy = postedBy;
        this.term = term;
        this.translated = translated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamDomain)) {
            return false;
        }
        StreamDomain s = (StreamDomain) other;
        if (!Intrinsics.areEqual(this.id, s.id)) {
            return false;
        }
        // type is compared by reference with !=; the other fields go through Intrinsics.areEqual.
        if (this.type != s.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, s.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamObjectId, s.streamObjectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classId, s.classId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, s.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postedBy, s.postedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, s.term)) {
            return false;
        }
        return Intrinsics.areEqual(this.translated, s.translated);
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, adds type's hash and multiplies by 31, then adds
        // message's hash and multiplies again. The string fields then pass through W_2.l before
        // postedBy's hash is added and the total multiplied by 31. id, type, message and postedBy
        // must be non-null to hash.
        int i = (this.postedBy.hashCode() + W_2.l(this.districtId, W_2.l(this.classId, W_2.l(this.streamObjectId, (this.message.hashCode() + ((this.type.hashCode() + this.id.hashCode() * 31) * 31)) * 31, 31), 31), 31)) * 31;
        String str = this.term;
        int l = W_2.l(str, i, 31);

        // translated is optional. When it is null the hash stops after the term step with nothing
        // added; otherwise its own hash is added. A null translation thus counts as 0, consistent
        // with equals treating two nulls as equal.
        TranslatedContentDTO translated = this.translated;
        if (translated == null) {
            return l;
        }
        return l + this.translated.hashCode();
    }

    /**
     * Concatenation prints a null field as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "StreamDomain(id=" + this.id + ", type=" + this.type + ", message=" + this.message + ", streamObjectId=" + this.streamObjectId + ", classId=" + this.classId + ", districtId=" + this.districtId + ", postedBy=" + this.postedBy + ", term=" + this.term + ", translated=" + this.translated + ")";
    }
}
