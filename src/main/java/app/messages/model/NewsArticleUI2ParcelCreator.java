/*
 * Rebuilds a NewsArticleUI2 from a parcel by reading its values back in the order they were
 * written. Each value is read into a local before the constructor call, so the read order is plain
 * to see. The channel list and the post type are rebuilt from enum names.
 */
package app.messages.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.news.NewsArticleUI2;
import app.livefeed.ChannelGridItem;
import posts.PostType;

import java.util.ArrayList;

/**
 * NewsArticleUI2.CREATOR: the NewsArticleUI2 case (id 2) of the merged FlagDetailsCreator, typed for
 * NewsArticleUI2. Reads the fields in the order NewsArticleUI2.writeToParcel writes them.
 */
public final class NewsArticleUI2ParcelCreator implements Parcelable.Creator<NewsArticleUI2> {
    @Override
    public NewsArticleUI2 createFromParcel(Parcel parcel) {
        long id = parcel.readLong();
        String title = parcel.readString();
        String content = parcel.readString();
        String scheduledAt = parcel.readString();
        String dateTime = parcel.readString();
        long authorId = parcel.readLong();
        String profileName = parcel.readString();
        long profileId = parcel.readLong();
        String profileAvatar = parcel.readString();
        String link = parcel.readString();
        String imageDescription = parcel.readString();
        String coverImage = parcel.readString();
        // Each boolean arrives as an int, and any nonzero value reads as true.
        boolean approved = parcel.readInt() != 0;
        boolean toFacebook = parcel.readInt() != 0;
        boolean toTwitter = parcel.readInt() != 0;
        // A count precedes the channel names. Each name becomes a ChannelGridItem through valueOf,
        // which throws on a name the enum does not have.
        int channelCount = parcel.readInt();
        ArrayList channels = new ArrayList(channelCount);
        for (int i = 0; i != channelCount; i++) {
            channels.add(ChannelGridItem.valueOf(parcel.readString()));
        }
        PostType postType = PostType.valueOf(parcel.readString());
        ArrayList<String> tagNames = parcel.createStringArrayList();
        // The last four booleans are read inline as constructor arguments. Java evaluates
        // arguments left to right, so these reads still follow the written order.
        return new NewsArticleUI2(id, title, content, scheduledAt, dateTime, authorId, profileName, profileId, profileAvatar, link, imageDescription, coverImage, approved, toFacebook, toTwitter, channels, postType, tagNames, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public NewsArticleUI2[] newArray(int size) {
        return new NewsArticleUI2[size];
    }
}
