package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BooleanParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new IndexedCreator(10);

    public final boolean value;

    public BooleanParcelable(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.value == ((BooleanParcelable) obj).value;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be passed to finishObject after every field is written.
        int start = LineSpacing.beginObject(parcel, 20293);
        // Field id 1 with size 4, matching the single int that follows; the boolean goes out as 1
        // or 0.
        LineSpacing.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        LineSpacing.finishObject(parcel, start);
    }
}
