/*
 * Saved view state for a button that adds a checked flag after the superclass's saved state.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.listeners.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

public final class MaterialButtonSavedState extends AbsSavedState {
    /**
     * Android finds the Parcel creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator<MaterialButtonSavedState> CREATOR = new SavedStateCreator(8);
    public boolean checked;

    public MaterialButtonSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            MaterialButtonSavedState.class.getClassLoader();
        }
        // Read order must mirror writeToParcel: superclass state first, then one int where 1 means
        // checked and any other value unchecked.
        this.checked = parcel.readInt() == 1;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public MaterialButtonSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
