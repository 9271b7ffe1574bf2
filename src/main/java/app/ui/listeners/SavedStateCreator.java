package app.ui.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.MaterialButtonSavedState;
import app.viewpager.PagerSavedState;

/**
 * One creator for the saved view states; kind picks the class: 5 is the fragment pager's state,
 * 6 the view pager's, 8 the material button's. Without a class loader the state is read with null.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 5:
                return new ui.pager.PagerSavedState(parcel, classLoader);
            case 6:
                return new PagerSavedState(parcel, classLoader);
            default:
                return new MaterialButtonSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new ui.pager.PagerSavedState[size];
            case 6:
                return new PagerSavedState[size];
            default:
                return new MaterialButtonSavedState[size];
        }
    }
}
