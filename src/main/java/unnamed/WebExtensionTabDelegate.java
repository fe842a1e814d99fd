/*
 * Answers tab close and update requests from extensions, allowing each one. Closing posts a UiTask
 * when the activity implements UiHost; updating changes nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;

/*
 * Provides tab-related methods that can be called by extensions.
 */
public final class WebExtensionTabDelegate implements WebExtension.SessionTabDelegate {
    public final ExtensionRegistry host;

    public WebExtensionTabDelegate(ExtensionRegistry host) {
        this.host = host;
    }

    @Override
    public final GeckoResult onCloseTab(WebExtension extension, GeckoSession session) {
        // getClass serves as a null check, so a null session throws NullPointerException before
        // anything runs.
        session.getClass();
        final ExtensionRegistry host = this.host;
        final FragmentActivity activity = host.activity;
        UiHost uiHost = activity instanceof UiHost ? (UiHost)activity : null;
        if (uiHost != null) {
            uiHost.runOnUi(new UiTask(uiHost, 7));
        }
        // The allow answer is returned whether or not a UiHost was found to post the task to.
        GeckoResult value = GeckoResult.fromValue(AllowOrDeny.ALLOW);
        value.getClass();
        return value;
    }

    @Override
    public final GeckoResult onUpdateTab(WebExtension extension, GeckoSession session, WebExtension.UpdateTabDetails details) {
        extension.getClass();
        session.getClass();
        details.getClass();
        GeckoResult value = GeckoResult.fromValue(AllowOrDeny.ALLOW);
        value.getClass();
        return value;
    }

}
