/*
 * Abstract Play services client that passes null and zero constructor arguments to BaseGmsClient.
 */
package unnamed;

public abstract class PlayServicesClientBase extends com.google.android.gms.common.internal.BaseGmsClient
{
    protected PlayServicesClientBase()
    {
        super(null, null, 0, null, null, null);
    }
}
