package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Static helpers of the view bindings. */
public final class LineSpacing {
    private LineSpacing() {}

    /** The descendant of rootView with the given id, or null. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // The copies' SafeParcelable writers (CompositeKey) call these under this name, as the first
    // commit's build had merged Play services' SafeParcelWriter into this class.

    /** Starts an object with header id 20293 (0x4F45) and returns where its length goes. */
    public static int beginObjectHeader(android.os.Parcel parcel, int headerId) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Writes a field header: the field id and its size in bytes (sizes of 0xFFFF and more go in a second int). */
    public static void writeFieldHeader(android.os.Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
