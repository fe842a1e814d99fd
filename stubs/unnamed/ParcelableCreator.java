package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the saved-state creator that the build merged for several material widgets (not
 * served as such), picked by kind: 2 makes a BottomSheetSavedState, 16 a SideSheetSavedState, 20 a
 * ViewSavedState.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 2:
                return new BottomSheetSavedState(parcel, loader);
            case 16:
                return new SideSheetSavedState(parcel, loader);
            case 20:
                return new ViewSavedState(parcel, loader);
            default:
                throw new IllegalArgumentException("No saved state of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 2 ? new BottomSheetSavedState[size]
                : kind == 20 ? new ViewSavedState[size] : new SideSheetSavedState[size];
    }
}
