package org.mozilla.geckoview;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for GeckoView's WebExtension (the engine is not served): an installed extension with
 * the id and metadata its manifest gave, the delegates the app sets on it, and its nested types.
 * No extension code runs, so no page connects a port or sends a message.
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
    }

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

    /** A connection from an extension page; nothing listens at its other end here. */
    public static class Port {
        private PortDelegate delegate;
        private boolean connected = true;

        Port() {
        }

        public void setDelegate(PortDelegate delegate) {
            this.delegate = delegate;
        }

        public void postMessage(JSONObject message) {
            if (!connected) throw new IllegalStateException("Port is disconnected");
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
        }
    }
}
