package unnamed;

import android.os.Bundle;

/** Stand-in for media3 MediaItem as the controller bundles it: its id. */
public final class MediaItemData {
    public final String mediaId;

    public MediaItemData(String mediaId) {
        this.mediaId = mediaId;
    }

    public Bundle toBundle(int interfaceVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        return bundle;
    }
}
