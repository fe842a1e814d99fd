package org.mozilla.geckoview;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for GeckoView's WebExtension (the engine is not served): an installed extension with
 * the id and metadata its manifest gave, the delegates the app sets on it, and its nested types.
 * No extension code runs; a built-in extension's scripts connect and answer as {@link ExtensionScripts} plays them.
 */
public class WebExtension {
    public final String id;
    public final String location;
    public final MetaData metaData;
    private final Map<String, MessageDelegate> messageDelegates = new HashMap<>();

    WebExtension(String id, String location, MetaData metaData) {
        this.id = id;
        this.location = location;
        this.metaData = metaData;
    }

    public void setMessageDelegate(MessageDelegate delegate, String nativeApp) {
        if (delegate == null) messageDelegates.remove(nativeApp);
        else messageDelegates.put(nativeApp, delegate);
        // A built-in extension's background script connects under the name it gives connectNative.
        if (delegate != null && nativeApp.equals(backgroundNativeApp)) {
            Port port = new Port(new ExtensionScripts.Background(this));
            GeckoSession.post(() -> delegate.onConnect(port));
        }
    }

    /** The names a built-in extension's content and background scripts pass to connectNative, if any. */
    String contentNativeApp;
    String backgroundNativeApp;
    /** The last state the background script was sent (its message), which it keeps. */
    JSONObject state;

    /** What the manifest said, and whether the extension is enabled. */
    public static class MetaData {
        public final String name;
        public final String version;
        public final String[] permissions;
        public final String[] origins;
        public final boolean enabled;
        /** The extension's options page (manifest options_ui.page), or null. */
        public String optionsPageUrl;

        MetaData(String name, String version, String[] permissions, String[] origins, boolean enabled) {
            this.name = name;
            this.version = version;
            this.permissions = permissions;
            this.origins = origins;
            this.enabled = enabled;
        }
    }

    public static class InstallException extends Exception {
        public static class ErrorCodes {
            public static final int ERROR_CORRUPT_FILE = -3;
            public static final int ERROR_USER_CANCELED = -100;
        }

        public final int code;

        InstallException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The user's answer to an install prompt; the install goes on only with permissions granted. */
    public static class PermissionPromptResponse {
        public final boolean permissionsGranted;
        public final boolean privateModeGranted;
        public final boolean dataCollectionGranted;

        public PermissionPromptResponse(boolean permissionsGranted, boolean privateModeGranted, boolean dataCollectionGranted) {
            this.permissionsGranted = permissionsGranted;
            this.privateModeGranted = privateModeGranted;
            this.dataCollectionGranted = dataCollectionGranted;
        }
    }

    public interface MessageDelegate {
        default void onConnect(Port port) {
        }
    }

    public interface PortDelegate {
        default void onPortMessage(Object message, Port port) {
        }

        default void onDisconnect(Port port) {
        }
    }

    /**
     * A connection from an extension page. Where a built-in extension's script connected it,
     * {@link ExtensionScripts} answers at its other end as that script does.
     */
    public static class Port {
        private PortDelegate delegate;
        private boolean connected = true;
        private ExtensionScripts.Script script;

        Port() {
        }

        Port(ExtensionScripts.Script script) {
            this.script = script;
        }

        /** A message from the script's end, told to the app's delegate on the main looper. */
        void deliver(JSONObject message) {
            GeckoSession.post(() -> {
                if (connected && delegate != null) delegate.onPortMessage(message, this);
            });
        }

        public void setDelegate(PortDelegate delegate) {
            this.delegate = delegate;
        }

        public void postMessage(JSONObject message) {
            if (!connected) throw new IllegalStateException("Port is disconnected");
            if (script != null) GeckoSession.post(() -> script.onMessage(message, this));
        }

        public void disconnect() {
            if (!connected) return;
            connected = false;
            if (delegate != null) delegate.onDisconnect(this);
        }
    }

    /** The manifest's browser_action (or action), or null where it names none. */
    public Action browserAction;

    /**
     * A browser or page action of an extension: the manifest's default title and popup. Clicking
     * it opens the popup through the action delegate the session set for its extension.
     */
    public static class Action {
        public final String title;
        public final String badgeText;
        final String popup;
        WebExtension extension;
        ActionDelegate delegate;

        Action(String title, String badgeText, String popup) {
            this.title = title;
            this.badgeText = badgeText;
            this.popup = popup;
        }

        public void click() {
            if (popup != null && delegate != null) delegate.onOpenPopup(extension, this);
        }
    }

    public interface ActionDelegate {
        default void onBrowserAction(WebExtension extension, GeckoSession session, Action action) {
        }

        default void onPageAction(WebExtension extension, GeckoSession session, Action action) {
        }

        default GeckoResult<GeckoSession> onOpenPopup(WebExtension extension, Action action) {
            return null;
        }

        default GeckoResult<GeckoSession> onTogglePopup(WebExtension extension, Action action) {
            return null;
        }
    }

    public static class UpdateTabDetails {
    }

    public interface SessionTabDelegate {
        default GeckoResult<AllowOrDeny> onCloseTab(WebExtension extension, GeckoSession session) {
            return null;
        }

        default GeckoResult<AllowOrDeny> onUpdateTab(WebExtension extension, GeckoSession session, UpdateTabDetails details) {
            return null;
        }
    }

    /** A session's view of the extensions: the message, action and tab delegates set for it. */
    public static class SessionController {
        private final Map<String, MessageDelegate> messageDelegates = new HashMap<>();
        private final Map<String, SessionTabDelegate> tabDelegates = new HashMap<>();
        private final GeckoSession session;

        SessionController(GeckoSession session) {
            this.session = session;
        }

        /** An enabled extension's action is handed to [delegate] at once, as the engine does on start. */
        public void setActionDelegate(WebExtension extension, ActionDelegate delegate) {
            Action action = extension.browserAction;
            if (action == null || delegate == null || !extension.metaData.enabled) return;
            action.extension = extension;
            action.delegate = delegate;
            delegate.onBrowserAction(extension, session, action);
        }

        public void setTabDelegate(WebExtension extension, SessionTabDelegate delegate) {
            if (delegate == null) tabDelegates.remove(extension.id);
            else tabDelegates.put(extension.id, delegate);
        }

        public SessionTabDelegate getTabDelegate(WebExtension extension) {
            return tabDelegates.get(extension.id);
        }

        public void setMessageDelegate(WebExtension extension, MessageDelegate delegate, String nativeApp) {
            String key = extension.id + "/" + nativeApp;
            if (delegate == null) messageDelegates.remove(key);
            else messageDelegates.put(key, delegate);
            if (nativeApp.equals(extension.contentNativeApp)) {
                if (delegate == null) contentScripts.remove(key);
                else contentScripts.put(key, extension);
                // A page already shown has its content script running: it connects now.
                if (delegate != null && session.currentUri() != null) connect(extension, delegate);
            }
        }

        /** The built-in extensions whose content script connects to a delegate set here, by key. */
        private final Map<String, WebExtension> contentScripts = new HashMap<>();
        private final Map<String, Port> contentPorts = new HashMap<>();

        /** A page is shown: each content script connects anew, the last page's port goes. */
        void connectContentScripts() {
            for (Map.Entry<String, WebExtension> each : contentScripts.entrySet()) {
                connect(each.getValue(), messageDelegates.get(each.getKey()));
            }
        }

        private void connect(WebExtension extension, MessageDelegate delegate) {
            String key = extension.id + "/" + extension.contentNativeApp;
            Port old = contentPorts.remove(key);
            if (old != null) old.disconnect();
            Port port = new Port(new ExtensionScripts.Content(session));
            contentPorts.put(key, port);
            delegate.onConnect(port);
        }
    }
}
