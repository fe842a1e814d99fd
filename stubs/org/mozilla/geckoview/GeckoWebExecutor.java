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
 * the response, whose body is read by the caller.
 */
public class GeckoWebExecutor {
    public GeckoWebExecutor(GeckoRuntime runtime) {
    }

    public GeckoResult<WebResponse> fetch(WebRequest request) {
        GeckoResult<WebResponse> result = new GeckoResult<>();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.uri).openConnection();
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
