package unnamed;

import android.service.media.MediaBrowserService;

/** Stand-in for androidx.media's framework MediaBrowserService wrapper (internal to MediaBrowserServiceCompat). */
public abstract class BrowserService extends MediaBrowserService {
}
