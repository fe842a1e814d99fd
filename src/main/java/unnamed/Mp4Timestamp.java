/*
 * Immutable metadata entry holding creation and modification times plus a timescale. It provides
 * value equality over all three fields and a readable string form.
 */
package unnamed;

public final class Mp4Timestamp implements androidx.media3.common.Metadata.Entry {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    /**
     * Values are stored as given, with no conversion or validation.
     */
    public Mp4Timestamp(long creationTimeSeconds, long modificationTimeSeconds, long timescale) {
        this.creationTime = creationTimeSeconds;
        this.modificationTime = modificationTimeSeconds;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        if (this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard hash seeded with 17 (17 * 31 = 527) that folds in creation, modification, then
        // timescale with a multiplier of 31. It compares the same fields as equals, so equal
        // objects hash alike.
        return Long.hashCode(this.timescale) + ((Long.hashCode(this.modificationTime) + ((Long.hashCode(this.creationTime) + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        long j = this.creationTime;
        long j2 = this.modificationTime;
        long j3 = this.timescale;
        StringBuilder sb = new StringBuilder();
        sb.append("Mp4Timestamp: creation time=");
        sb.append(j);
        sb.append(", modification time=");
        sb.append(j2);
        sb.append(", timescale=");
        sb.append(j3);
        return sb.toString();
    }
}
