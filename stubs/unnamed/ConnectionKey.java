package unnamed;

import android.content.ComponentName;

/**
 * Stand-in for Play services' service connection key (internal, obfuscated in the served
 * play-services-basement) as the first commit's DispatchingHandlerCallback copy names it: the
 * action or component a client binds to, which names the binding in the timeout log.
 */
public final class ConnectionKey {
    public final String action;
    public final ComponentName componentName;

    public ConnectionKey(String action, ComponentName componentName) {
        this.action = action;
        this.componentName = componentName;
    }

    @Override
    public String toString() {
        return action != null ? action : String.valueOf(componentName);
    }
}
