/*
 * Parcelable creator that rebuilds an AssociationUI.PbisNoteUI from two strings and allocates
 * arrays of that type.
 */
package com.branelor.chat.ui.messages.thread.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageSource implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The two strings are read in written order; a writer using another order swaps the
        // fields.
        return new AssociationUI.PbisNoteUI(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new AssociationUI.PbisNoteUI[size];
    }
}
