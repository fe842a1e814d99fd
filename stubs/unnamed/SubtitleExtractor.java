package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3 SubtitleExtractor: its decoder, the samples it keeps, the start it seeks to and the samples it outputs. */
public final class SubtitleExtractor extends SampleExtractor {
    public final Object decoder;
    public final List<CueSample> samples = new ArrayList<>();
    public final List<CueSample> output = new ArrayList<>();
    public long startTimeUs = -9223372036854775807L;

    public SubtitleExtractor(Object decoder) {
        this.decoder = decoder;
    }

    public void output(CueSample sample) {
        output.add(sample);
    }
}
