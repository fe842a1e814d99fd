package unnamed;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/**
 * Stand-in for ContentInfoCompat.BuilderCompatImpl, package-private in the served core 1.16.0:
 * the caller sets clip and source; the served ContentInfoCompat.Builder does the work.
 */
public final class LegacyContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).build();
    }
}
