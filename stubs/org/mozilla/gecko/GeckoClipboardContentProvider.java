package org.mozilla.gecko;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for GeckoView's GeckoClipboardContentProvider (the engine is not served): the payloads
 * the engine offers through its clipboard URIs, their lock and their id counter.
 */
public final class GeckoClipboardContentProvider {
    public static final AtomicLong l = new AtomicLong();
    public static final Map<Long, byte[]> m = new HashMap<>();
    public static final Object o = new Object();

    private GeckoClipboardContentProvider() {
    }
}
