package unnamed;

import java.io.IOException;
import java.util.Iterator;

/** Stand-in for guava's Joiner as a copy uses it (under the copy's name): appends each part, one per line. */
public final class JoinUtils {
    private JoinUtils() {
    }

    public static <A extends Appendable> A appendJoined(A out, Iterator<?> parts, com.google.common.base.Function<Object, String> format) throws IOException {
        boolean first = true;
        while (parts.hasNext()) {
            if (!first) {
                out.append(",\n  ");
            }
            out.append(format.apply(parts.next()));
            first = false;
        }
        return out;
    }
}
