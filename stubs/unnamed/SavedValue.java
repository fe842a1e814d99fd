package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for activity's ActivityResult as SavedStateObserver reads it from saved state: a result code (version) and its data. */
public final class SavedValue implements Parcelable {
    public final int version;
    public final Object value;

    public SavedValue(int version, Object value) {
        this.version = version;
        this.value = value;
    }

    public static final Creator<SavedValue> CREATOR = new Creator<SavedValue>() {
        @Override
        public SavedValue createFromParcel(Parcel parcel) {
            int version = parcel.readInt();
            return new SavedValue(version, parcel.readValue(SavedValue.class.getClassLoader()));
        }

        @Override
        public SavedValue[] newArray(int size) {
            return new SavedValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ActivityResult writes a presence flag, then its Intent; this stub writes any value through
     * writeValue.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeValue(value);
    }
}
