package unnamed;

import android.os.Parcel;

/** Stand-in for a Play services binder proxy's call helpers (obfuscated there): a request parcel, a one-way call. */
public interface ServiceProxy {
    Parcel obtainData();

    void transactCall(Parcel data, int code);
}
