package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for media3's CEA caption helper (a copy's internal): a payload's unread bytes go to each output. */
public final class UtilityFunctions {
    private UtilityFunctions() {
    }

    public static void consumePayload(long timeUs, ByteSlice payload, List<List<byte[]>> outputs) {
        byte[] unread = Arrays.copyOfRange(payload.data, payload.position, payload.data.length);
        payload.position = payload.data.length;
        for (List<byte[]> output : outputs) {
            output.add(unread);
        }
    }
}
