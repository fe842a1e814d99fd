package unnamed;

import android.os.IInterface;

/** Stand-in for Play services' IAccountAccessor binder interface (served only as an obfuscated internal). */
public interface AccountAccessor extends IInterface {
}
