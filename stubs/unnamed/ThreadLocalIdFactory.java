package unnamed;

import android.util.Base64;

import com.google.common.base.Supplier;

import java.security.SecureRandom;

/**
 * Stand-in for media3's DefaultPlaybackSessionManager session id supplier as RequestTracker names it: each id is
 * 12 random bytes, URL-safe Base64. kind is the copy's case number (3).
 */
public final class ThreadLocalIdFactory implements Supplier {
    private static final SecureRandom RANDOM = new SecureRandom();
    public final int kind;

    public ThreadLocalIdFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
