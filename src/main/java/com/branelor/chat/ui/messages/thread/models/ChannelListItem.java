/*
 * Parcelable creator that rebuilds an AssociationUI.AssignmentUI from two strings read in
 * sequence, and allocates typed arrays of it.
 */
package com.branelor.chat.ui.messages.thread.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelListItem implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The strings must be read in the order the writer wrote them; a mismatch swaps the two
        // fields.
        return new AssociationUI.AssignmentUI(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AssociationUI.AssignmentUI[size];
    }
}
