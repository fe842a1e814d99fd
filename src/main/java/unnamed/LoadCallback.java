/*
 * Receives lifecycle events for a media3 Loader loadable (start, completion, cancellation and
 * error), each with elapsed real time and load duration in milliseconds; onLoadError returns the
 * action the loader takes next, given the error and the error count so far.
 */
package unnamed;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCanceled(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean release);

    void onLoadCompleted(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    androidx.media3.exoplayer.upstream.Loader.LoadErrorAction onLoadError(
        androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void onLoadStarted(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int errorCount);
}
