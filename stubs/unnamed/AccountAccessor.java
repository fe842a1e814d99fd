package unnamed;

import com.google.android.gms.common.internal.IAccountAccessor;

/** Stand-in for the local IAccountAccessor of Play services, under the first commit's name. */
public interface AccountAccessor extends IAccountAccessor {
}
