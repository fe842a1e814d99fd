package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Stand-in for media3 CueEncoder: the cues and their duration as bytes. */
public final class CueEncoder {
    private CueEncoder() {
    }

    public static byte[] encode(List<Object> cues, long durationUs) {
        StringBuilder text = new StringBuilder().append(durationUs);
        for (Object cue : cues) {
            text.append('\n').append(cue);
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
