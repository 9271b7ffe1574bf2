/*
 * Holds a news post's editable fields for the UI and flattens them into an Android Parcel so the
 * object can be passed between components. writeToParcel writes every field in a fixed order, and
 * the private constructor reads them back in exactly that order. CREATOR is the entry point the
 * platform calls to rebuild instances.
 */
package com.branelor.news.create.ui.models

import posts.PostType
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NewsArticleUI(
    val id: Long = 0,
    var title: String = "",
    var content: String = "",
    var scheduledAt: String = "",
    val authorId: Long = 0,
    var profileId: Long = 0,
    var profileName: String = "",
    var profileAvatar: String = "",
    val link: String = "",
    var imageDescription: String = "",
    var coverImage: String = "",
    val approved: Boolean = false,
    var toFacebook: Boolean = false,
    var toTwitter: Boolean = false,
    val postType: PostType = PostType.Unknown,
    var tagNames: List<String> = listOf(),
    val isScheduled: Boolean = false
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order field for field, or later values are misread. A null
     * string comes back as an empty one, and a post type name with no matching constant makes
     * valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString() ?: "",
        content = parcel.readString() ?: "",
        scheduledAt = parcel.readString() ?: "",
        authorId = parcel.readLong(),
        profileId = parcel.readLong(),
        profileName = parcel.readString() ?: "",
        profileAvatar = parcel.readString() ?: "",
        link = parcel.readString() ?: "",
        imageDescription = parcel.readString() ?: "",
        coverImage = parcel.readString() ?: "",
        approved = parcel.readInt() == 1,
        toFacebook = parcel.readInt() == 1,
        toTwitter = parcel.readInt() == 1,
        postType = PostType.valueOf(parcel.readString() ?: PostType.Unknown.name),
        tagNames = ArrayList<String>().also { parcel.readStringList(it) },
        isScheduled = parcel.readInt() == 1
    )

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(content)
        out.writeString(scheduledAt)
        out.writeLong(authorId)
        out.writeLong(profileId)
        out.writeString(profileName)
        out.writeString(profileAvatar)
        out.writeString(link)
        out.writeString(imageDescription)
        out.writeString(coverImage)
        // Booleans are sent as 1 or 0, and any value other than 1 reads back as false.
        out.writeInt(if (approved) 1 else 0)
        out.writeInt(if (toFacebook) 1 else 0)
        out.writeInt(if (toTwitter) 1 else 0)
        // Sent by enum name, so the name must still exist when the object is rebuilt.
        out.writeString(postType.name)
        out.writeStringList(tagNames)
        out.writeInt(if (isScheduled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NewsArticleUI> {
        override fun createFromParcel(parcel: Parcel): NewsArticleUI {
            return NewsArticleUI(parcel)
        }

        /**
         * Slots start as null.
         */
        override fun newArray(size: Int): Array<NewsArticleUI?> {
            return arrayOfNulls(size)
        }
    }
}
