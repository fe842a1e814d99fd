package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the Play services SafeParcelable creator that the build merged for several classes
 * (not served), picked by kind: 10 reads a BooleanParcelable (boolean field 1), 21 a
 * ByteArrayParcelable (byte[] field 2).
 */
public final class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean value = false;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (kind == 10 && field == 1) {
                value = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind == 21 && field == 2) {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return kind == 10 ? new BooleanParcelable(value) : new ByteArrayParcelable(bytes);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 10 ? new BooleanParcelable[size] : new ByteArrayParcelable[size];
    }
}
