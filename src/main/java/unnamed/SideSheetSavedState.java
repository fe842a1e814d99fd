/*
 * Parcelable view state that adds a side sheet's state int on top of the base saved state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelableCreator(16);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        // Starts from the empty base state, so no parent view state is carried along.
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheetBehavior.getState();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The base state is written before the int, matching the read order in the Parcel
        // constructor; changing only one side would misalign the data.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }
}
