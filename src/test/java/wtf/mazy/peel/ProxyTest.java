/*
 * Covers proxies from both ends. The first test uses the proxy list and its dialog to add and
 * validate proxies. It chooses one in a web app's settings once that app's sandbox is on, deletes
 * it, and checks that the app's choice is cleared. The second test seeds the database with a web
 * app tied to a proxy at a local HTTP server. It then checks that a download from that app's page
 * is fetched through the server.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.activities.ProxyListActivity;
import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.Proxy;
import wtf.mazy.peel.model.WebAppSettings;

/** Proxies added in dialog_proxy, chosen for a sandboxed web app, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ProxyTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager data = DataManager.INSTANCE;

    @Test
    public void addChooseForASandboxedAppAndDelete() throws Exception {
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings()); // with the proxy Office
        data.load(context);
        // The list activity stays alive for the whole test, and its rows are checked again after
        // the proxies are added and the app's choice is made.
        ProxyListActivity list = Robolectric.buildActivity(ProxyListActivity.class).setup().get();

        list.findViewById(R.id.base_fab).performClick();
        Dialog dialog = Ui.dialog();
        Ui.type(dialog, R.id.proxyName, "Home");
        Ui.type(dialog, R.id.proxyHost, "home.example");
        Ui.type(dialog, R.id.proxyPort, "3128");
        // For a new proxy of the type the dialog starts with, the remote DNS row stays hidden; it
        // appears only once SOCKS5 is chosen.
        assertEquals(View.GONE, dialog.findViewById(R.id.proxyRemoteDnsRow).getVisibility());
        Ui.confirm();
        // The count is awaited, going from the seeded Office alone to 2.
        Ui.waitFor(() -> data.getProxies().size() == 2);

        list.findViewById(R.id.base_fab).performClick();
        dialog = Ui.dialog();
        Ui.type(dialog, R.id.proxyName, "Tunnel");
        ((AutoCompleteTextView) dialog.findViewById(R.id.proxyType)).showDropDown();
        Ui.clickText("SOCKS5");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.proxyRemoteDnsRow).getVisibility());
        dialog.findViewById(R.id.proxyRemoteDns).performClick();
        Ui.type(dialog, R.id.proxyPort, "1080");
        Ui.confirm();
        assertTrue(dialog.isShowing()); // no host
        // Without a host, the dialog stays open, Material's error text view shows "A host is
        // needed", and no proxy is added.
        assertEquals("A host is needed", String.valueOf(((TextView) dialog.findViewById(R.id.textinput_error)).getText()));
        assertEquals(2, data.getProxies().size());
        Ui.type(dialog, R.id.proxyHost, "socks.example");
        Ui.confirm();
        Ui.waitFor(() -> data.getProxies().size() == 3);
        Proxy tunnel = data.getProxies().stream().filter(p -> p.getName().equals("Tunnel")).findFirst().get();
        // The test expects SOCKS5 to be stored as type 3, with remote DNS on from the switch
        // clicked earlier.
        assertEquals(3, tunnel.getType());
        assertTrue(tunnel.getRemoteDns());

        WebAppSettingsActivity app = Robolectric.buildActivity(WebAppSettingsActivity.class,
                new android.content.Intent().putExtra("webappUUID", "a")).setup().get();
        Ui.waitFor(() -> app.findViewById(R.id.switchSandbox) != null);
        // The proxy row stays hidden until the sandbox switch is turned on, and after a proxy is
        // picked the app reports isUseContainer as true.
        assertEquals(View.GONE, app.findViewById(R.id.proxyRow).getVisibility());
        app.findViewById(R.id.switchSandbox).performClick();
        assertEquals(View.VISIBLE, app.findViewById(R.id.proxyRow).getVisibility());
        app.findViewById(R.id.btnProxyPicker).performClick();
        Ui.clickText("Tunnel");
        Ui.waitFor(() -> tunnel.getUuid().equals(data.webApp("a").getProxyUuid()));
        assertTrue(data.webApp("a").isUseContainer());
        app.findViewById(R.id.switchEphemeralSandbox).performClick(); // keeps the proxy chosen
        Ui.waitFor(() -> data.webApp("a").isEphemeralSandbox());
        assertEquals(tunnel.getUuid(), data.webApp("a").getProxyUuid());

        RecyclerView rows = list.findViewById(R.id.base_list);
        // The list now holds the two added proxies and the seeded Office, in this order.
        assertEquals(java.util.List.of("Home", "Office", "Tunnel"), Ui.titles(rows));
        // Index 2 is Tunnel. Its row opens a dialog whose neutral button leads to a confirmation,
        // and that message counts the apps that chose the proxy, here only app a.
        rows.getChildAt(2).performClick();
        Ui.dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Ui.dialog();
        assertTrue(String.valueOf(((TextView) Ui.dialog().findViewById(android.R.id.message)).getText()).contains("chosen by 1"));
        Ui.confirm();
        Ui.waitFor(() -> data.getProxies().size() == 2);

        // The app's choice of the deleted proxy is dropped when its settings are shown again.
        Robolectric.buildActivity(WebAppSettingsActivity.class, new android.content.Intent().putExtra("webappUUID", "a")).setup();
        Ui.waitFor(() -> data.webApp("a").getProxyUuid() == null);
        // Reloading from storage shows that the cleared choice was saved, not only held in memory.
        data.load(context);
        assertNull(data.webApp("a").getProxyUuid());
    }

    @Test
    public void aSandboxedAppsPageRequestsGoThroughItsProxy() throws Exception {
        // A local proxy: it answers whatever it is asked for, and keeps the target it was asked.
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        // The handler records each request's target and Host header, and answers "via proxy" to
        // any request.
        com.sun.net.httpserver.HttpServer proxy = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            // A client going through an HTTP proxy sends the full URL as the request target, so
            // each record is the absolute URL followed by the host it was meant for.
            asked.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Host"));
            byte[] body = "via proxy".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        proxy.start();
        try {
            DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
            wtf.mazy.peel.model.db.AppDatabase db = wtf.mazy.peel.model.db.AppDatabase.open(context);
            // Proxy "h" points at the local server, and web app "a" is written with "h" as its
            // proxy. DataManager picks both up when it loads after the database is closed.
            db.proxyDao().upsert(new wtf.mazy.peel.model.db.ProxyEntity("h", "Local", 0, "127.0.0.1", proxy.getAddress().getPort(),
                    null, null, false, java.util.List.of()));
            db.webAppDao().upsert(new wtf.mazy.peel.model.db.WebAppEntity("a", "https://a.example", "News", true, false, 0, null, "h", new WebAppSettings()));
            db.close();
            data.load(context);
            unnamed.ExtensionToggler.runtime = null; // a runtime of its own, with its proxy bridge

            BrowserTest.open("a", "data:text/html,<a download href=\"http://files.example/report.txt\">get</a>");
            Ui.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
            // Opening the page raises the download dialog, and DownloadsTest.allowAndWait is given
            // the file name and returns the file whose bytes are checked.
            java.io.File file = DownloadsTest.allowAndWait("report.txt");
            assertEquals("via proxy", new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
            // Exactly one request reached the proxy, and it was for the linked file.
            assertEquals(java.util.List.of("http://files.example/report.txt files.example"), asked);
        } finally {
            // Stopping in finally with no delay means a failed assertion does not leave the server
            // listening.
            proxy.stop(0);
        }
    }
}
