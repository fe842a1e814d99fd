package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1;

/**
 * Gets whether Android granted the permissions a site request needs; if so it asks the user, and
 * answers every request waiting for the same site and permission. A remembered answer is kept for
 * the site, or always (then also in the web app's setting); an allowed one runs onPrompt.
 */
public final class PermissionDecisionCallback implements Function1 {
    public final GeckoPermissionDelegate delegate;
    public final String origin;
    public final int key;
    public final Function1 callback;
    public final boolean remember;
    public final int promptResId;
    public final Function0 onPrompt;

    public PermissionDecisionCallback(GeckoPermissionDelegate delegate, String origin, int key, Function1 callback, boolean remember, int promptResId, Function0 onPrompt) {
        this.delegate = delegate;
        this.origin = origin;
        this.key = key;
        this.callback = callback;
        this.remember = remember;
        this.promptResId = promptResId;
        this.onPrompt = onPrompt;
    }

    @Override
    public final Object invoke(Object granted) {
        if (!(Boolean) granted) {
            answer(false);
            return Unit.INSTANCE;
        }
        delegate.host.showPermissionPrompt(promptResId, origin, remember, (policy, rememberForSite, rememberAlways) -> {
            boolean allow = policy == PermissionPolicy.ALLOW;
            Pair storeKey = PermissionStore.keyFor(key, origin);
            if (storeKey != null && rememberForSite) delegate.permissionStore.sessionDecisions.put(storeKey, allow);
            if (storeKey != null && rememberAlways) delegate.permissionStore.savedDecisions.put(storeKey, allow);
            MutablePropertyReference1 property = (MutablePropertyReference1) GeckoPermissionDelegate.permissionMap.get(key);
            if (rememberAlways && property != null) delegate.host.savePermissionSetting(property, allow ? 2 : 0);
            if (allow && onPrompt != null) onPrompt.invoke();
            answer(allow);
        });
        return Unit.INSTANCE;
    }

    /** Answers this request and those that waited on its prompt. */
    private void answer(boolean allow) {
        Pair pendingKey = PermissionStore.keyFor(key, origin);
        List waiting = pendingKey != null ? (List) delegate.permissionStore.pendingRequests.remove(pendingKey) : null;
        if (waiting == null) {
            callback.invoke(allow);
            return;
        }
        for (Object each : waiting) ((Function1) each).invoke(allow);
    }
}
