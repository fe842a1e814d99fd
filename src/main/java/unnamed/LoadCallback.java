package unnamed;

import java.io.IOException;

/**
 * Receives a load task's lifecycle events. The RetryDecision returned from onLoadError decides how
 * the failed load continues.
 */
public interface LoadCallback {
    void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean release);

    void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);

    RetryDecision onLoadError(
        LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void onLoadStarted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, int errorCount);
}
