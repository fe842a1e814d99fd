/*
 * IOException for media operations that carries a mutable retryable flag, false until a caller
 * sets it.
 */
package unnamed;

import java.io.IOException;

public class MediaIOException extends IOException {
    public boolean retryable;

    public MediaIOException(String str) {
        super(str);
    }

    public MediaIOException(String str, Throwable th) {
        super(str, th);
    }
}
