package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The date validator the article form's schedule picker uses for the options that may pick any day
 * (R8-merged name; its a() gives the validator): every date is valid.
 */
public final class i_2 implements CalendarConstraints.DateValidator {
    public static final Parcelable.Creator<i_2> CREATOR = new Parcelable.Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel source) {
            return new i_2();
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
        }
    };

    public static i_2 a() {
        return new i_2();
    }

    @Override
    public boolean isValid(long date) {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
