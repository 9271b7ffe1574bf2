/*
 * Immutable, parcelable view model of a news article, holding the stored values plus four display
 * fields copied from them. The full constructor null-checks every reference argument. The mask
 * constructor swaps chosen arguments for defaults and then delegates to it. equals, hashCode and
 * toString cover only the 22 stored fields. writeToParcel writes those fields in a fixed order
 * that the creator must read back in the same order.
 */
package app.news;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.messages.model.NewsArticleUI2ParcelCreator;

import posts.PostType;

import app.livefeed.ChannelGridItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.Iterator;
import java.util.List;

public final class NewsArticleUI2 implements Parcelable {
    /**
     * Rebuilds instances from a parcel, so it must read values in exactly the order and encoding
     * that writeToParcel uses.
     */
    public static final Parcelable.Creator<NewsArticleUI2> CREATOR = new NewsArticleUI2ParcelCreator();
    public final long id;
    public final String title;
    public final String content;
    public final String scheduledAt;
    public final String dateTime;
    public final long authorId;
    public final String profileName;
    public final long profileId;
    public final String profileAvatar;
    public final String link;
    public final String imageDescription;
    public final String coverImage;
    public final boolean approved;
    public final boolean toFacebook;
    public final boolean toTwitter;
    /**
     * Raw list; writeToParcel casts every element to ChannelGridItem, so any other element type
     * fails with ClassCastException when the article is parceled.
     */
    public final List channels;
    public final PostType postType;
    /**
     * Written with writeStringList, so its elements are expected to be strings.
     */
    public final List tagNames;
    public final boolean showPlaceholder;
    public final boolean canUserApprove;
    public final boolean isScheduled;
    public final boolean archived;
    /** The name the detail screen shows as the article's channel (the profile it is posted as). */
    public final String channelName;
    /** The avatar the detail screen shows (the profile's avatar). */
    public final String avatar;
    /** The cover image's alternative text (its image description). */
    public final String alternativeText;
    /** The date line the detail screen shows under the title (DetailBinding's updatedOn): the article's formatted date. */
    public final String extendedTitle;

    /**
     * Null checks run before any field is set, so a null title, list or postType throws and no
     * half-built object escapes; primitives need no check.
     */
    public NewsArticleUI2(long id, String title, String content, String scheduledAt, String dateTime, long authorId, String profileName, long profileId, String profileAvatar, String link, String imageDescription, String coverImage, boolean approved, boolean toFacebook, boolean toTwitter, List channels, PostType postType, List tagNames, boolean showPlaceholder, boolean canUserApprove, boolean isScheduled, boolean archived) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(scheduledAt, "scheduledAt");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        Intrinsics.checkNotNullParameter(profileAvatar, "profileAvatar");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(imageDescription, "imageDescription");
        Intrinsics.checkNotNullParameter(coverImage, "coverImage");
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(postType, "postType");
        Intrinsics.checkNotNullParameter(tagNames, "tagNames");
        this.id = id;
        this.title = title;
        this.content = content;
        this.scheduledAt = scheduledAt;
        this.dateTime = dateTime;
        this.authorId = authorId;
        this.profileName = profileName;
        this.profileId = profileId;
        this.profileAvatar = profileAvatar;
        this.link = link;
        this.imageDescription = imageDescription;
        this.coverImage = coverImage;
        this.approved = approved;
        this.toFacebook = toFacebook;
        this.toTwitter = toTwitter;
        this.channels = channels;
        this.postType = postType;
        this.tagNames = tagNames;
        this.showPlaceholder = showPlaceholder;
        this.canUserApprove = canUserApprove;
        this.isScheduled = isScheduled;
        this.archived = archived;
        // The display fields reference the same values as profileName, profileAvatar,
        // imageDescription and dateTime, so equals and hashCode can skip them and stay consistent.
        this.channelName = profileName;
        this.avatar = profileAvatar;
        this.alternativeText = imageDescription;
        this.extendedTitle = dateTime;
    }

    // each set bit in mask replaces the matching argument with its default value
    public NewsArticleUI2(long id, String title, String content, String scheduledAt, String dateTime, long authorId, String profileName, long profileId, String profileAvatar, String link, String imageDescription, String coverImage, boolean approved, boolean toFacebook, boolean toTwitter, List channels, PostType postType, List tagNames, boolean showPlaceholder, boolean canUserApprove, boolean isScheduled, boolean archived, int mask) {
        // Defaults are substituted before the full constructor's null checks, so a null passed
        // where the bit is set is accepted; for example, mask 0x10002 (65538) turns title into ""
        // and postType into Posted and leaves every other argument as passed.
        this(
                (mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : content,
                (mask & 8) != 0 ? "" : scheduledAt,
                (mask & 16) != 0 ? "" : dateTime,
                (mask & 32) != 0 ? 0L : authorId,
                (mask & 64) != 0 ? "" : profileName,
                (mask & 128) != 0 ? 0L : profileId,
                (mask & 256) != 0 ? "" : profileAvatar,
                (mask & 512) != 0 ? "" : link,
                (mask & 1024) != 0 ? "" : imageDescription,
                (mask & 2048) != 0 ? "" : coverImage,
                (mask & 4096) != 0 ? false : approved,
                (mask & 8192) != 0 ? false : toFacebook,
                (mask & 0x4000) != 0 ? false : toTwitter,
                (mask & 0x8000) != 0 ? EmptyList.INSTANCE : channels,
                (mask & 0x10000) != 0 ? PostType.Posted : postType,
                (mask & 0x20000) != 0 ? EmptyList.INSTANCE : tagNames,
                (mask & 0x40000) != 0 ? false : showPlaceholder,
                (mask & 0x80000) != 0 ? false : canUserApprove,
                (mask & 1048576) != 0 ? false : isScheduled,
                (mask & 0x200000) == 0 ? archived : false
        );
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsArticleUI2)) {
            return false;
        }
        // Compares every stored field in declaration order and returns at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal, and postType is compared by identity.
        NewsArticleUI2 that = (NewsArticleUI2) other;
        long id = that.id;
        if (this.id != id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledAt, that.scheduledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, that.dateTime)) {
            return false;
        }
        if (this.authorId != that.authorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileName, that.profileName)) {
            return false;
        }
        if (this.profileId != that.profileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileAvatar, that.profileAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageDescription, that.imageDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImage, that.coverImage)) {
            return false;
        }
        if (this.approved != that.approved) {
            return false;
        }
        if (this.toFacebook != that.toFacebook) {
            return false;
        }
        if (this.toTwitter != that.toTwitter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, that.channels)) {
            return false;
        }
        if (this.postType != that.postType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagNames, that.tagNames)) {
            return false;
        }
        if (this.showPlaceholder != that.showPlaceholder) {
            return false;
        }
        if (this.canUserApprove != that.canUserApprove) {
            return false;
        }
        if (this.isScheduled != that.isScheduled) {
            return false;
        }
        return this.archived == that.archived;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Uses the usual multiply-by-31 combine; each long is folded to an int as id ^ (id >>>
        // 32), so id 1 seeds the hash with (1 ^ 0) * 31 = 31.
        int hash = W_2.l(this.title, (((int) (id ^ (id >>> 32))) * 31), 31);
        int hash2 = W_2.l(this.content, hash, 31);
        int hash3 = W_2.l(this.scheduledAt, hash2, 31);
        int hash4 = W_2.l(this.dateTime, hash3, 31);
        long authorId = this.authorId;
        int hash5 = W_2.l(this.profileName, (hash4 + (((int) (authorId ^ (authorId >>> 32))))) * 31, 31);
        long profileId = this.profileId;
        int hash6 = W_2.l(this.profileAvatar, (hash5 + (((int) (profileId ^ (profileId >>> 32))))) * 31, 31);
        int hash7 = W_2.l(this.link, hash6, 31);
        int hash8 = W_2.l(this.imageDescription, hash7, 31);
        int hash9 = W_2.l(this.coverImage, hash8, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so booleans hash
        // the same way a standard data class would.
        int boolAsInt = this.approved ? 1231 : 1237;
        int boolAsInt2 = ((hash9 + boolAsInt) * 31) + (this.toFacebook ? 1231 : 1237);
        int boolAsInt3 = (boolAsInt2 * 31) + (this.toTwitter ? 1231 : 1237);
        int listHash = W_2.m(this.channels, boolAsInt3 * 31, 31);
        int postTypeHash = (this.postType.hashCode() + listHash);
        int tagHash = W_2.m(this.tagNames, postTypeHash * 31, 31);
        return (((((tagHash + (this.showPlaceholder ? 1231 : 1237)) * 31) + (this.canUserApprove ? 1231 : 1237)) * 31) + (this.isScheduled ? 1231 : 1237)) * 31 + (this.archived ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Lists only the stored fields in constructor order; the four display fields are left out
        // because they repeat stored values.
        return W_2.v(new StringBuilder("NewsArticleUI(id=").append(this.id).append(", title=").append(this.title).append(", content=").append(this.content).append(", scheduledAt=").append(this.scheduledAt).append(", dateTime=").append(this.dateTime).append(", authorId=").append(this.authorId).append(", profileName=").append(this.profileName).append(", profileId=").append(this.profileId).append(", profileAvatar=").append(this.profileAvatar).append(", link=").append(this.link).append(", imageDescription=").append(this.imageDescription).append(", coverImage=").append(this.coverImage).append(", approved=").append(this.approved).append(", toFacebook=").append(this.toFacebook).append(", toTwitter=").append(this.toTwitter).append(", channels=").append(this.channels).append(", postType=").append(this.postType).append(", tagNames=").append(this.tagNames).append(", showPlaceholder=").append(this.showPlaceholder).append(", canUserApprove=").append(this.canUserApprove).append(", isScheduled=").append(this.isScheduled).append(", archived="), this.archived, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws if the target parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.title);
        out.writeString(this.content);
        out.writeString(this.scheduledAt);
        out.writeString(this.dateTime);
        out.writeLong(this.authorId);
        out.writeString(this.profileName);
        out.writeLong(this.profileId);
        out.writeString(this.profileAvatar);
        out.writeString(this.link);
        out.writeString(this.imageDescription);
        out.writeString(this.coverImage);
        // Booleans are written as ints, 1 for true and 0 for false, so the reader turns any
        // non-zero value back into true.
        out.writeInt(this.approved ? 1 : 0);
        out.writeInt(this.toFacebook ? 1 : 0);
        out.writeInt(this.toTwitter ? 1 : 0);
        List channelsList = this.channels;
        // The count comes first so the reader knows how many channel names follow; an empty list
        // writes 0 and no names.
        out.writeInt(channelsList.size());
        Iterator channelIterator = channelsList.iterator();
        while (channelIterator.hasNext()) {
            out.writeString(((ChannelGridItem) channelIterator.next()).name());
        }
        // The post type is written as its name string, so renaming a constant changes what is
        // parceled.
        out.writeString(this.postType.name());
        // writeStringList writes its own length prefix, so unlike channels no separate count is
        // needed here.
        out.writeStringList(this.tagNames);
        out.writeInt(this.showPlaceholder ? 1 : 0);
        out.writeInt(this.canUserApprove ? 1 : 0);
        out.writeInt(this.isScheduled ? 1 : 0);
        out.writeInt(this.archived ? 1 : 0);
    }
}
