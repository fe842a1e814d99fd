package org.mozilla.geckoview;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the GeckoView stand-in (the engine is not served, and it runs no JavaScript): the other
 * end of a port that a built-in extension's script connected with connectNative. It answers as the
 * app's bundled scripts (src/main/assets/extensions) do: the content script fetches a blob the page
 * made ("fetch-binary"), the background script keeps the state it is sent and acknowledges its
 * sequence, and the proxy extension's proxy.onRequest routes a context's requests by that state.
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
            JSONObject proxies = message.optJSONObject("proxies");
            for (java.util.Iterator<String> keys = proxies != null ? proxies.keys() : null; keys != null && keys.hasNext(); ) {
                String context = keys.next();
                JSONObject proxy = proxies.optJSONObject(context);
                android.util.Log.i(PageScript.TAG, extension.id + " routes context " + context + " through "
                        + proxy.optString("type") + "://" + proxy.optString("host") + ":" + proxy.optInt("port"));
            }
            try {
                port.deliver(new JSONObject().put("ack", message.optLong("seq")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A request's route as proxy.onRequest answers it: the proxy, and the Proxy-Authorization to send. */
    static final class Route {
        final java.net.Proxy proxy;
        final String authorization;

        Route(java.net.Proxy proxy, String authorization) {
            this.proxy = proxy;
            this.authorization = authorization;
        }
    }

    /**
     * The route of a request of the browser context contextId (a session's) to host: the proxy that
     * a built-in extension's state names for that context ("proxies"), unless the host is on its
     * bypass list; direct otherwise.
     */
    static Route route(GeckoRuntime runtime, String contextId, String host) {
        if (runtime == null || contextId == null) return new Route(java.net.Proxy.NO_PROXY, null);
        for (WebExtension extension : runtime.getWebExtensionController().builtIn) {
            JSONObject proxies = extension.state != null ? extension.state.optJSONObject("proxies") : null;
            JSONObject proxy = proxies != null ? proxies.optJSONObject(contextId) : null;
            if (proxy == null) continue;
            org.json.JSONArray bypass = proxy.optJSONArray("bypass");
            for (int i = 0; bypass != null && i < bypass.length(); i++) {
                String entry = bypass.optString(i);
                if (host.equals(entry) || host.endsWith("." + entry)) return new Route(java.net.Proxy.NO_PROXY, null);
            }
            String type = proxy.optString("type");
            boolean http = type.equals("http") || type.equals("https");
            String user = proxy.optString("username");
            String authorization = http && !user.isEmpty() ? "Basic " + Base64.encodeToString(
                    (user + ":" + proxy.optString("password")).getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.NO_WRAP) : null;
            return new Route(new java.net.Proxy(http ? java.net.Proxy.Type.HTTP : java.net.Proxy.Type.SOCKS,
                    java.net.InetSocketAddress.createUnresolved(proxy.optString("host"), proxy.optInt("port"))), authorization);
        }
        return new Route(java.net.Proxy.NO_PROXY, null);
    }
}
