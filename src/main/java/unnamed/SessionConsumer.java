/*
 * Routes an activity result to one of two static BaseSessionHost handlers, chosen by the kind
 * given at construction.
 */
package unnamed;

import java.util.Map;

import wtf.mazy.peel.browser.BaseSessionHost;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SessionConsumer implements ActivityResultCallback {
    public final int kind;

    public final BaseSessionHost host;

    public SessionConsumer(BaseSessionHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object value) {
        BaseSessionHost host = this.host;
        // kind selects which host handler receives the value
        switch (this.kind) {
            // Kind 0 expects an ActivityResult.
            case 0:
                BaseSessionHost.handleResult(host, (ActivityResult) value);
                break;
            // Any other kind casts the value to Map, so it must be a Map or a ClassCastException
            // is thrown.
            default:
                BaseSessionHost.handleResultMap(host, (Map) value);
                break;
        }
    }

}
