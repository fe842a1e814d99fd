/*
 * Process connection at foreground priority that refuses content process types. It offers helpers
 * that pass a foreground or idle level to the inherited d.
 */
package unnamed;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.process.GeckoProcessType;
import org.mozilla.gecko.process.ServiceAllocator$PriorityLevel;

public class NonContentConnection extends org.mozilla.gecko.process.c {
    public NonContentConnection(ProcessServiceHolder processServiceHolder, GeckoProcessType geckoProcessType, int i) {
        super(processServiceHolder, geckoProcessType, ServiceAllocator$PriorityLevel.FOREGROUND, i);
        // When GeckoProcessManager.c returns true for the type, construction fails; the throw null
        // stops it even if the helper returns.
        if (!GeckoProcessManager.c(geckoProcessType)) {
            return;
        }
        GeckoResultHelper.failAssertion("Attempt to create a NonContentConnection as CONTENT");
        throw null;
    }

    public void requestForegroundPriority() {
        d(ServiceAllocator$PriorityLevel.FOREGROUND, 0);
    }

    public void requestIdlePriority() {
        d(ServiceAllocator$PriorityLevel.IDLE, 0);
    }
}
