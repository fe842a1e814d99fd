package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' ResolveAccountResponse (internal): its status and account accessor binder. */
public final class ResolveAccountResult implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountResult> CREATOR = new Parcelable.Creator<ResolveAccountResult>() {
        @Override
        public ResolveAccountResult createFromParcel(Parcel parcel) {
            return new ResolveAccountResult(ConnectionStatus.CREATOR.createFromParcel(parcel), parcel.readStrongBinder());
        }

        @Override
        public ResolveAccountResult[] newArray(int size) {
            return new ResolveAccountResult[size];
        }
    };

    public final ConnectionStatus status;
    public final IBinder accountBinder;

    public ResolveAccountResult(ConnectionStatus status, IBinder accountBinder) {
        this.status = status;
        this.accountBinder = accountBinder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the status and then the binder with no SafeParcel header, unlike Play services'
     * ResolveAccountResponse, which writes numbered SafeParcel fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        status.writeToParcel(parcel, flags);
        parcel.writeStrongBinder(accountBinder);
    }
}
