package unnamed;

import android.os.Bundle;

/** Stand-in for media3 MediaItem as media3-session bundles it for a controller: the served MediaItem, with its local configuration only when asked. */
public final class MediaItem {
    public final androidx.media3.common.MediaItem item;

    public MediaItem(androidx.media3.common.MediaItem item) {
        this.item = item;
    }

    public Bundle toBundle(int controllerVersion, boolean includeLocalConfiguration) {
        return includeLocalConfiguration ? item.toBundleIncludeLocalConfiguration() : item.toBundle();
    }
}
