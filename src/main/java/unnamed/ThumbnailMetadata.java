/*
 * A Media3 metadata entry that carries only a presentation time. Two entries are equal only when
 * both are exactly this class and the times match.
 */
package unnamed;

public final class ThumbnailMetadata implements androidx.media3.common.Metadata.Entry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long j) {
        this.presentationTimeUs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThumbnailMetadata.class != obj.getClass() || this.presentationTimeUs != ((ThumbnailMetadata) obj).presentationTimeUs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 527 is 17 × 31, so a time of 0 hashes to 527 and each distinct time shifts the hash by
        // its Long hash.
        return Long.hashCode(this.presentationTimeUs) + 527;
    }

    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
