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
        long readLong = parcel.readLong();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        long readLong2 = parcel.readLong();
        String readString5 = parcel.readString();
        long readLong3 = parcel.readLong();
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        String readString8 = parcel.readString();
        String readString9 = parcel.readString();
        boolean z = parcel.readInt() != 0;
        boolean z2 = parcel.readInt() != 0;
        boolean z3 = parcel.readInt() != 0;
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(ChannelGridItem.valueOf(parcel.readString()));
        }
        PostType valueOf = PostType.valueOf(parcel.readString());
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        return new NewsArticleUI2(readLong, readString, readString2, readString3, readString4, readLong2, readString5, readLong3, readString6, readString7, readString8, readString9, z, z2, z3, arrayList, valueOf, createStringArrayList, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public NewsArticleUI2[] newArray(int size) {
        return new NewsArticleUI2[size];
    }
}
