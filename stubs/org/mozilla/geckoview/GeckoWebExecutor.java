package org.mozilla.geckoview;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for GeckoView's GeckoWebExecutor (the engine is not served): fetches an http(s)
 * request off the calling thread with HttpURLConnection, following redirects, and completes with
 * the response, whose body is read by the caller. A page's request goes through its context's proxy.
 */
public class GeckoWebExecutor {
    private final GeckoRuntime runtime;

    public GeckoWebExecutor(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    public GeckoResult<WebResponse> fetch(WebRequest request) {
        return fetch(request, null);
    }

    /** A request of a session in the browser context contextId: routed as the built-in extensions' proxy.onRequest says. */
    GeckoResult<WebResponse> fetch(WebRequest request, String contextId) {
        GeckoResult<WebResponse> result = new GeckoResult<>();
        new Thread(() -> {
            try {
                URL url = new URL(request.uri);
                ExtensionScripts.Route route = ExtensionScripts.route(runtime, contextId, url.getHost());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection(route.proxy);
                if (route.authorization != null) connection.setRequestProperty("Proxy-Authorization", route.authorization);
                if (request.referrer != null) connection.setRequestProperty("Referer", request.referrer);
                int status = connection.getResponseCode();
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    if (header.getKey() != null && !header.getValue().isEmpty()) headers.put(header.getKey(), header.getValue().get(0));
                }
                InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                result.complete(new WebResponse(connection.getURL().toString(), status, headers, body));
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        }, "GeckoWebExecutor").start();
        return result;
    }
}
