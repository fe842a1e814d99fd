package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Stand-in for Play services' availability check under the copies' name, handing on to GoogleApiAvailabilityLight. */
public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();
    public static final Object lock = new Object();

    public int checkAvailability(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
