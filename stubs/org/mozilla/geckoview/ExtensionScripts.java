package org.mozilla.geckoview;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the GeckoView stand-in (the engine is not served, and it runs no JavaScript): the other
 * end of a port that a built-in extension's script connected with connectNative. It answers as the
 * app's bundled scripts (src/main/assets/extensions) do: the content script fetches a blob the page
 * made ("fetch-binary"), the background script keeps the state it is sent and acknowledges its
 * sequence.
 */
final class ExtensionScripts {
    private ExtensionScripts() {
    }

    /** The script's side of a port: told each message the app posts. */
    interface Script {
        void onMessage(JSONObject message, WebExtension.Port port);
    }

    /** A content script in the session's shown page. */
    static final class Content implements Script {
        private final GeckoSession session;

        Content(GeckoSession session) {
            this.session = session;
        }

        @Override
        public void onMessage(JSONObject message, WebExtension.Port port) {
            if (!"fetch-binary".equals(message.optString("cmd"))) return;
            try {
                JSONObject reply = new JSONObject().put("requestId", message.opt("requestId"));
                // The page's fetch reaches the blobs it made; any other URL fails as fetch does offline.
                PageScript.Blob blob = session.blobs.get(message.optString("url"));
                if (blob == null) {
                    reply.put("ok", false).put("error", "TypeError: NetworkError when attempting to fetch resource.");
                } else {
                    reply.put("ok", true).put("contentType", blob.type)
                            .put("base64", Base64.encodeToString(blob.bytes, Base64.NO_WRAP));
                }
                port.deliver(reply);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** An extension's background script: it keeps the last state it was sent and acknowledges it. */
    static final class Background implements Script {
        private final WebExtension extension;

        Background(WebExtension extension) {
            this.extension = extension;
        }

        @Override
        public void onMessage(JSONObject message, WebExtension.Port port) {
            if (!message.has("seq")) return;
            extension.state = message;
            try {
                port.deliver(new JSONObject().put("ack", message.optLong("seq")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
