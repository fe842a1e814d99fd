/*
 * Captures five BottomSheetBehavior settings in a saved-state object so they outlive the instance
 * that held them. One constructor snapshots a live behavior, and the other reads the fields back
 * from a Parcel. writeToParcel writes them in the exact order that reader expects: superclass
 * state, peek height, state, then hideable, skipCollapsed and fitToContents as ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/*
 * State persisted across instances
 */
public final class BottomSheetSavedState extends AbsSavedState {
    public final int peekHeight;
    public final int state;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final boolean fitToContents;

    public BottomSheetSavedState(BottomSheetBehavior behavior) {
        // The behavior carries no parent view state, so the shared EMPTY_STATE marker is passed as
        // the superclass state.
        super(AbsSavedState.EMPTY_STATE);
        final int anchorOffset = behavior.getPeekHeight();
        this.peekHeight = anchorOffset;
        final int anchorId = behavior.getState();
        this.state = anchorId;
        final boolean hideable = behavior.isHideable();
        this.hideable = hideable;
        final boolean skipCollapsed = behavior.getSkipCollapsed();
        this.skipCollapsed = skipCollapsed;
        final boolean fitToContents = behavior.isFitToContents();
        this.fitToContents = fitToContents;
    }

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        // Reads must follow writeToParcel's order exactly; reading out of order would shift every
        // later field.
        super(source, loader);
        final int peekHeight = source.readInt();
        this.peekHeight = peekHeight;
        this.state = source.readInt();
        boolean z2 = false;
        // Only the int 1 reads as true; writeToParcel writes 1 or 0, so any other value would read
        // as false.
        final boolean hideable = source.readInt() == 1;
        this.hideable = hideable;
        final boolean skipCollapsed = source.readInt() == 1;
        this.skipCollapsed = skipCollapsed;
        if (source.readInt() == 1) {
            z2 = true;
        }
        this.fitToContents = z2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        final int tmp = this.peekHeight;
        out.writeInt(tmp);
        out.writeInt(this.state);
        final boolean hideable = this.hideable;
        out.writeInt(hideable ? 1 : 0);
        boolean skipCollapsed = this.skipCollapsed;
        out.writeInt(skipCollapsed ? 1 : 0);
        boolean fitToContents = this.fitToContents;
        out.writeInt(fitToContents ? 1 : 0);
    }

    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new ParcelableCreator(2);

}
