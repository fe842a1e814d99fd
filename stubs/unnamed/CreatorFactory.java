package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for a Play services SafeParcelable creator that the build merged for several classes
 * (not served), picked by kind: 13 reads a CompositeKey (FIDO's UvmEntry: int field 1, shorts 2 and 3).
 */
public final class CreatorFactory implements Parcelable.Creator {
    private final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The kind is never read, so every kind parses a CompositeKey; the merged creator it stands in
     * for picks its class by kind.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        short major = 0;
        short minor = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    major = SafeParcelReader.readShort(parcel, header);
                    break;
                case 3:
                    minor = SafeParcelReader.readShort(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CompositeKey(value, major, minor);
    }

    @Override
    public Object[] newArray(int size) {
        return new CompositeKey[size];
    }
}
