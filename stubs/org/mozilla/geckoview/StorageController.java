package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.gecko.util.GeckoBundle;

/**
 * Stand-in for GeckoView's StorageController (the engine is not served): the runtime's site
 * permissions, which are those set through it. No page stores data, so clearing has nothing else
 * to remove than the permissions of that sandbox.
 */
public final class StorageController {
    private final List<GeckoSession.PermissionDelegate.ContentPermission> permissions = new ArrayList<>();

    StorageController() {
    }

    public static class ClearFlags {
        public static final long ALL_CACHES = 1L << 1;
        public static final long ALL = 1L << 9;
    }

    /** Stores the permission with the given value, replacing the one of the same kind for that site. */
    public synchronized void setPermission(GeckoSession.PermissionDelegate.ContentPermission permission, int value) {
        permissions.removeIf(each -> same(each, permission));
        permissions.add(new GeckoSession.PermissionDelegate.ContentPermission(permission.uri, permission.contextId,
                permission.privateMode, permission.permission, value));
    }

    /** The permissions for a site and a sandbox; null matches any. */
    public synchronized GeckoResult<List<GeckoSession.PermissionDelegate.ContentPermission>> getPermissions(String uri, String contextId, boolean privateMode) {
        List<GeckoSession.PermissionDelegate.ContentPermission> found = new ArrayList<>();
        for (GeckoSession.PermissionDelegate.ContentPermission each : permissions) {
            if ((contextId == null || contextId.equals(each.contextId)) && (uri == null || uri.equals(each.uri))
                    && each.privateMode == privateMode) {
                found.add(each);
            }
        }
        return GeckoResult.fromValue(found);
    }

    /** Every stored site permission. */
    public synchronized GeckoResult<List<GeckoSession.PermissionDelegate.ContentPermission>> getAllPermissions() {
        return GeckoResult.fromValue(new ArrayList<>(permissions));
    }

    public GeckoResult<Void> clearDataFromBaseDomain(String baseDomain, long flags) {
        android.util.Log.i(PageScript.TAG, "clearDataFromBaseDomain " + baseDomain + " flags=" + flags);
        return GeckoResult.fromValue(null);
    }

    /** Clears the data of every sandbox: here, with ALL, the site permissions. */
    public synchronized GeckoResult<Void> clearData(long flags) {
        if ((flags & ClearFlags.ALL) != 0) permissions.clear();
        return GeckoResult.fromValue(null);
    }

    public synchronized void clearDataForSessionContext(String contextId) {
        permissions.removeIf(each -> contextId.equals(each.contextId));
    }

    private static boolean same(GeckoSession.PermissionDelegate.ContentPermission a, GeckoSession.PermissionDelegate.ContentPermission b) {
        return a.permission == b.permission && a.privateMode == b.privateMode && a.uri.equals(b.uri)
                && (a.contextId == null ? b.contextId == null : a.contextId.equals(b.contextId));
    }

    /** An exception mapper that keeps the engine's exception. */
    public static Throwable a(Throwable exception) {
        return exception;
    }

    /** Maps an answer bundle to the number it carries under "value". */
    public static Integer b(GeckoBundle bundle) {
        return bundle.getInt("value");
    }

    /** Maps an answer bundle to whether its "value" is set. */
    public static Boolean c(GeckoBundle bundle) {
        return bundle.getInt("value") != 0;
    }
}
