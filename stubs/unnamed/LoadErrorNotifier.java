package unnamed;

import java.io.IOException;

/** Stand-in for media3's steering error notification (not served): the error and whether loading stops. */
public final class LoadErrorNotifier {
    public final Object source;
    public final IOException error;
    public final boolean cancel;

    public LoadErrorNotifier(Object source, IOException error, boolean cancel) {
        this.source = source;
        this.error = error;
        this.cancel = cancel;
    }
}
