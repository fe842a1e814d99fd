/*
 * Holds a parcelable pair of a support status parsed from a string and an optional label,
 * compared, hashed and written in the safe-parcel format by those two fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ServiceSupport extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceSupport> CREATOR = new ParcelCreator(9);
    public final String label;
    public final SupportStatus support;

    public ServiceSupport(String str, String str2) {

        // A null status string fails here, and a string SupportStatus cannot parse becomes
        // IllegalArgumentException.
        Checks.checkNotNull(str);
        try {
            this.support = SupportStatus.fromString(str);
            this.label = str2;
        } catch (UnsupportedStatusException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static {

        // These instances are discarded, so their only effect is checking at class load that both
        // status strings parse; a failure surfaces as a class initialization error.
        new ServiceSupport("supported", null);
        new ServiceSupport("not-supported", null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ServiceSupport)) {
            return false;
        }
        ServiceSupport serviceSupport = (ServiceSupport) obj;
        return Objects.equals(this.support, serviceSupport.support) && Objects.equals(this.label, serviceSupport.label);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 hold the status string and the label; with writeNull false, a null
        // label is left out of the parcel rather than written as null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.support.value, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, this.label, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.support, this.label);
    }
}
