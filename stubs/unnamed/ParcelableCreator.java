/*
 * Picks what to build from the kind fixed at construction. Kind 0 reads a SafeParcel record with
 * fields 1 to 3 and skips unknown fields. Kinds 2, 16 and 20 build material saved states, and any
 * other kind throws.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the saved-state creator that the build merged for several material widgets (not
 * served as such), picked by kind: 2 makes a BottomSheetSavedState, 16 a SideSheetSavedState, 20 a
 * ViewSavedState; and, for Play services, 0 a ParcelableRecord (SafeParcel fields 1 to 3).
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 0:
                return readRecord(parcel);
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
        if (kind == 0) {
            return new ParcelableRecord[size];
        }
        return kind == 2 ? new BottomSheetSavedState[size]
                : kind == 20 ? new ViewSavedState[size] : new SideSheetSavedState[size];
    }

    private static ParcelableRecord readRecord(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        ConnectionStatus resolution = null;
        ResolveAccountResult payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (field == 2) {
                resolution = SafeParcelReader.createParcelable(parcel, header, ConnectionStatus.CREATOR);
            } else if (field == 3) {
                payload = SafeParcelReader.createParcelable(parcel, header, ResolveAccountResult.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableRecord(statusCode, resolution, payload);
    }
}
