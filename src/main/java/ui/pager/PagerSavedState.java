/*
 * Carries a pager's position and its adapter's own saved state through a Parcel, on top of the
 * superclass state. The parcel constructor must read the fields in the order writeToParcel writes
 * them: superclass state, then position, then adapter state.
 */
package ui.pager;

import app.ui.listeners.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(5);
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // With no class loader given, the adapter state is read with this class's own loader.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        return u7.f_2.e(builder, this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * Wraps a view's super state; position stays 0 and adapterState null until they are set.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
