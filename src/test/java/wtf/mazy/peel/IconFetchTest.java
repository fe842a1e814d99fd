/*
 * Runs a throwaway HTTP server on the loopback address that serves a page, a web manifest and PNG
 * icons. It then adds an app pointing at that server through the main screen's dialog and checks
 * what the icon fetch makes of the site. serve starts the server and keeps it in the field so stop
 * can shut it down after each test, and addAndFetch must come after serve because it needs the
 * returned address. One test expects the biggest icon that actually downloads to win over a larger
 * one that answers 404. The other expects a toast when no icon exists, plus a permission dialog
 * naming the manifest's scope extension.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static wtf.mazy.peel.Ui.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebApp;

/** An app added on the main screen fetches its icon from its site; the manifest's scope extensions are offered. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconFetchTest {
    private HttpServer server;

    /**
     * Encodes a blank square bitmap of the given side in pixels, so the chosen icon's width later
     * tells which file was used.
     */
    private static byte[] png(int size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Serves the pages on this machine's loopback; returns the site's address. */
    private String serve(Map<String, byte[]> pages) throws Exception {
        // Port 0 lets the system pick a free port so runs don't collide; the second 0 asks for the
        // default backlog.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is looked up, so any query string is ignored; an unlisted path gets
            // 404, and length -1 tells HttpServer there is no body.
            byte[] body = pages.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The real port is read back because the system chose it; the trailing slash makes the
        // site root the "/" page in the map.
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        // A zero delay frees the port at once; skipped when the test failed before a server
        // existed.
        if (server != null) server.stop(0);
    }

    /** Adds the app through the main screen's dialog and opens the settings screen that it starts. */
    private static void addAndFetch(String url) throws Exception {
        // DataManager must be loaded before the activity is built, or the main screen starts
        // without the stored state.
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.fab.performClick();
        type(dialog(), R.id.web_app_name, "Site");
        type(dialog(), R.id.web_app_url, url);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving is asynchronous, so the test waits until exactly one app exists before asking
        // which activity was started.
        waitFor(() -> DataManager.INSTANCE.getSortedWebApps().size() == 1);
        Intent settings = shadowOf(main).getNextStartedActivity();
        // Robolectric only records started intents, so the settings screen is built by hand from
        // that intent to make it actually run.
        Robolectric.buildActivity(WebAppSettingsActivity.class, settings).setup();
    }

    private static WebApp app() {
        // Each test here adds a single app, so index 0 is that app.
        return DataManager.INSTANCE.getSortedWebApps().get(0);
    }

    @Test
    public void theLargestIconThatLoadsBecomesTheAppsIcon() throws Exception {
        // The page links a 16 px icon, and the manifest lists a 512 px icon that is missing (404)
        // and a 48 px one that exists: the 512 fails to load, and 48 beats 16, so 48 is expected.
        String site = serve(Map.of(
                "/", "<link rel=icon sizes=16x16 href=small.png><link rel='manifest' href='/m.json'>".getBytes(StandardCharsets.UTF_8),
                "/m.json", "{\"icons\":[{\"src\":\"missing.png\",\"sizes\":\"512x512\"},{\"src\":\"big.png\",\"sizes\":\"48x48\"}]}"
                        .getBytes(StandardCharsets.UTF_8),
                "/small.png", png(16), "/big.png", png(48)));
        addAndFetch(site);
        waitFor(() -> app().loadIcon() != null);
        assertEquals(48, app().loadIcon().getWidth());
    }

    @Test
    public void aSiteWithNoIconSaysSoAndItsScopeExtensionIsAddedOnceTaken() throws Exception {
        // No icon is linked or declared, only a scope extension with a wildcard origin; the dialog
        // is expected to show it as cdn.example, without scheme or wildcard.
        String site = serve(Map.of("/", "<link rel=manifest href=m.json>".getBytes(StandardCharsets.UTF_8),
                "/m.json", "{\"scope_extensions\":[{\"origin\":\"https://*.cdn.example\"}]}".getBytes(StandardCharsets.UTF_8)));
        addAndFetch(site);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No icon could be fetched from the site", ShadowToast.getTextOfLatestToast());
        assertEquals("cdn.example", ((TextView) dialog().findViewById(R.id.permissionLabel)).getText().toString());
        // Accepting the dialog should store the domain in the app's settings; the write is
        // asynchronous, hence the wait.
        confirm();
        waitFor(() -> List.of("cdn.example").equals(app().getSettings().getSameAppDomains()));
    }
}
