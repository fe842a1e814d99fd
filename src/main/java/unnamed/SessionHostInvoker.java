/*
 * Two-argument callback that forwards to a static handler of the held BaseSessionHost and returns
 * its result. Kind 0 sends two Integers to onIntValues; any other kind sends a Boolean and a Long
 * to onFlagValue.
 */
package unnamed;

import wtf.mazy.peel.browser.BaseSessionHost;

public final class SessionHostInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BaseSessionHost host;

    public SessionHostInvoker(BaseSessionHost baseSessionHost, int kind) {
        this.kind = kind;
        this.host = baseSessionHost;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        BaseSessionHost baseSessionHost = this.host;
        switch (kind) {
            case 0:
                return BaseSessionHost.onIntValues(baseSessionHost, (Integer) first, (Integer) second);
            default:
                return BaseSessionHost.onFlagValue(baseSessionHost, (Boolean) first, (Long) second);
        }
    }
}
