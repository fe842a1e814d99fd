package unnamed;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

/**
 * Stand-in for ContentInfoCompat.BuilderCompat31Impl, package-private in the served core 1.16.0;
 * the served ContentInfoCompat.Builder does the work.
 */
public final class PlatformContentInfoBuilder implements ContentInfoBuilder {
    public final ClipData clip;
    public final int source;

    public PlatformContentInfoBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).build();
    }
}
