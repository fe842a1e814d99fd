package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

/**
 * Answers a site (content) permission request of the given permission type with the decision:
 * allowed or denied. Kind 0 is the one the permission delegate builds.
 */
public final class ContentPermissionCallback implements Function1 {
    public final int permissionType;
    public final int kind;
    public final GeckoResult result;

    public ContentPermissionCallback(int permissionType, int kind, GeckoResult result) {
        this.permissionType = permissionType;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object allowed) {
        result.complete((Boolean) allowed ? GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW : GeckoSession.PermissionDelegate.ContentPermission.VALUE_DENY);
        return Unit.INSTANCE;
    }
}
