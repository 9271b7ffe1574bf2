/*
 * Saved view state for the pager: current item, last scroll position and the nested RecyclerView
 * state, written to and read from a Parcel after the base View state.
 */
package app.viewpager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.ui.listeners.SavedStateCreator;

public final class PagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(6);
    public int currentItem;
    public int lastScrollPosition;
    public Parcelable recyclerViewState;

    /**
     * Reads in the same order writeToParcel writes: two ints, then the nested state with the given
     * class loader; changing one order without the other corrupts restored state.
     */
    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.currentItem = parcel.readInt();
        this.lastScrollPosition = parcel.readInt();
        this.recyclerViewState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.currentItem);
        parcel.writeInt(this.lastScrollPosition);
        parcel.writeParcelable(this.recyclerViewState, i);
    }

    /**
     * Reads only the base state; the three fields stay at 0, 0 and null.
     */
    public PagerSavedState(Parcel parcel) {
        super(parcel);
    }

    /**
     * Wraps the superclass state on save; the fields are filled before writeToParcel runs.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
