package unnamed;

import java.util.List;

/** Stand-in for media3's SEI reader (a copy's internal): the outputs its caption payloads go to. */
public final class CaptionExtractor {
    public final List<List<byte[]>> outputs;

    public CaptionExtractor(List<List<byte[]>> outputs) {
        this.outputs = outputs;
    }
}
