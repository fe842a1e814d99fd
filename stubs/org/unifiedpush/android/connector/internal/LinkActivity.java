package org.unifiedpush.android.connector.internal;

/**
 * Stand-in for the UnifiedPush connector's link activity (the connector is not served): its
 * link-result callback, which keeps whether the last link with a distributor succeeded.
 */
public final class LinkActivity {
    public static Boolean lastResult;

    public static Object a(Boolean linked) {
        lastResult = linked;
        return kotlin.Unit.INSTANCE;
    }
}
