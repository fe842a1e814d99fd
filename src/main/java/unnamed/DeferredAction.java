package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;

/**
 * An action run later, picked by kind. Kind 12 runs when the user allows a site's content
 * permission (location, notifications): it stores the grant in the engine for that site and
 * sandbox, where the engine and the push sync read site permissions.
 */
public final class DeferredAction implements Function0 {
    public final Object subject;
    public final int kind;

    public DeferredAction(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GeckoSession.PermissionDelegate.ContentPermission permission = (GeckoSession.PermissionDelegate.ContentPermission) subject;
        GeckoRuntime runtime = ExtensionToggler.runtime;
        if (runtime != null && !permission.privateMode) {
            runtime.getStorageController().setPermission(permission, GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW);
        }
        return Unit.INSTANCE;
    }

    /** Runs the action (TaggedRunnable task 11). */
    public final void execute() {
        invoke();
    }
}
