/*
 * Plain state fields; createEventInfo keeps only elapsed time, endMillis minus startMillis.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.exoplayer.upstream.Loader;

/** Stand-in for media3's content steering tracker (not served): its state, scheduler and listeners. */
public final class SteeringTracker {
    public boolean enabled;
    public Loader loader;
    public final HandlerScheduler scheduler = new HandlerScheduler();
    public final SteeringListeners listeners = new SteeringListeners();
    public final LoadEventDispatcher eventDispatcher = new LoadEventDispatcher();
    public SteeringManifest manifest;
    public Uri manifestUri;

    public static LoadEventDetails createEventInfo(ParsingLoadTask load, long startMillis, long endMillis) {
        return new LoadEventDetails(endMillis - startMillis);
    }
}
