/*
 * Pairs a Gecko media Sample with an int trackIndex; both are fixed at construction.
 */
package unnamed;

import org.mozilla.gecko.media.Sample;

public final class SampleEntry {
    public final Sample sample;
    public final int trackIndex;

    public SampleEntry(Sample sample, int trackIndex) {
        this.sample = sample;
        this.trackIndex = trackIndex;
    }
}
