package unnamed;

import org.mozilla.geckoview.WebExtension;

/** Hands the ports an extension connects to its ExtensionMessenger (SuspendTaskCoroutine label 3). */
public final class ExtensionMessageDelegate implements WebExtension.MessageDelegate {
    public final ExtensionMessenger messenger;

    public ExtensionMessageDelegate(ExtensionMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void onConnect(WebExtension.Port port) {
        messenger.received.add(port);
    }
}
