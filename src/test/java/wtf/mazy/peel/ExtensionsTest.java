/*
 * Exercises the extension manager screen end to end: installing from a file, an HTTP address, a
 * catalogue or a picked file, answering the permission prompt, toggling, updating, uninstalling
 * and scheduling auto-updates. JUnit builds a new instance per test, so the field initialisers
 * give each test a fresh engine and then a new ExtensionsActivity, in that order, with list bound
 * to its base list. Tests act by clicking views and dialogs, then call await, which idles the main
 * looper until a condition holds. HTTP tests keep their loopback server in the server field, which
 * the After method stops.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExtensionInstallHelper;
import wtf.mazy.peel.activities.ExtensionsActivity;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
    /** The engine of this test's application: the holder keeps one per process, so a test starts it anew. */
    static org.mozilla.geckoview.GeckoRuntime freshRuntime(android.content.Context context) {
        // Clearing the static holder makes the next getRuntime call build a new engine instead of
        // returning the earlier one.
        unnamed.ExtensionToggler.runtime = null;
        return unnamed.ExtensionToggler.getRuntime(context);
    }

    /**
     * Fields initialise in declaration order, so the engine is reset before the activity below is
     * created.
     */
    private final org.mozilla.geckoview.GeckoRuntime runtime = freshRuntime(org.robolectric.RuntimeEnvironment.getApplication());
    private final ExtensionsActivity activity = Robolectric.buildActivity(ExtensionsActivity.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.base_list);

    /**
     * Polls up to 500 times, idling the main looper then sleeping 10 ms, about 5 seconds in all. A
     * last idle and check follow the loop, so a condition that turns true only after queued work
     * runs still passes, and one that never does fails with an assertion rather than hanging.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Types url into the install dialog of the + button and confirms it. */
    private void install(String url) {
        // The + button opens the install dialog; it is taken as the latest dialog, so no other
        // dialog may show in between.
        activity.findViewById(R.id.base_fab).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.extensionUrl)).setText(url);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private String xpi() throws Exception {
        // Version 1.2 with one API permission and one host pattern, which the prompt lists
        // separately.
        return "file://" + xpi(File.createTempFile("test", ".xpi"), "1.2", "\"storage\",\"https://*.example.org/*\"").getAbsolutePath();
    }

    /** Writes the Reader extension of version, asking for permissions (JSON strings), to file. */
    static File xpi(File file, String version, String permissions) throws Exception {
        // The permissions text goes into the JSON array as is, so callers pass quoted strings
        // joined by commas; an empty string gives an empty array. Every package has the id
        // reader@test, so rewriting a file yields a new version of the same extension.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(("{\"name\":\"Reader\",\"version\":\"" + version + "\",\"permissions\":[" + permissions + "],"
                    + "\"browser_specific_settings\":{\"gecko\":{\"id\":\"reader@test\"}}}").getBytes());
        }
        return file;
    }

    /**
     * One server per test; the After method stops it, also when a test fails.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Serves file's present bytes on this machine's loopback; its address. */
    private String serve(File file) throws Exception {
        // Port 0 lets the system choose a free port, read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The file is read on each request, so rewriting it later changes what is served
            // without restarting the server.
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The context is /, which matches every path, so reader.xpi only names the download.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/reader.xpi";
    }

    private Dialog promptShown(Dialog before) throws InterruptedException {
        // Waits for a dialog other than before that holds a permissions list. Passing a prompt
        // already answered makes a later call wait for a new one instead of returning the old.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.permissionsList) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anExtensionIsInstalledWithItsPermissionsAskedThenDisabledAndUninstalled() throws Exception {
        install(xpi());
        AlertDialog prompt = (AlertDialog) promptShown(null);
        // The first row of the permissions list holds the API permission storage.
        assertEquals("storage", ((TextView) ((android.view.ViewGroup) prompt.findViewById(R.id.permissionsList)).getChildAt(0).findViewById(R.id.permissionLabel)).getText().toString());
        // Host patterns are shown in a separate origins list.
        assertEquals("https://*.example.org/*", ((TextView) prompt.findViewById(R.id.originsList).findViewById(R.id.permissionLabel)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Reader", ((TextView) row.findViewById(R.id.item_primary)).getText().toString());
        // The extension's file copy is written asynchronously, so it is polled.
        await(() -> ExtensionInstallHelper.getExtensionFile(activity, "reader@test").exists());

        row.findViewById(R.id.item_toggle).performClick();
        // Child 0 is looked up again on each poll, since the row may be rebound after the toggle.
        await(() -> ((TextView) list.getChildAt(0).findViewById(R.id.item_secondary)).getText().toString().startsWith(activity.getString(R.string.extension_disabled)));

        list.getChildAt(0).findViewById(R.id.item_menu).performClick();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this row menu, item 0 opens the options page, item 1 checks for an update and item 2
        // removes, after the confirmation below.
        actions.getListView().performItemClick(null, 2, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 0);
        // With no extensions left, the empty-state view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.base_empty_state).getVisibility());
        assertFalse(ExtensionInstallHelper.getExtensionFile(activity, "reader@test").exists());
    }

    @Test
    public void anExtensionIsInstalledFromAnHttpAddressAndItsCopyKept() throws Exception {
        install(serve(xpi(File.createTempFile("reader", ".xpi"), "1.2", "\"storage\"")));
        ((AlertDialog) promptShown(null)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 1);
        // Installing over HTTP still leaves a local copy under the extension's id.
        assertTrue(ExtensionInstallHelper.getExtensionFile(activity, "reader@test").exists());
    }

    @Test
    public void updateFindsAHigherVersionAtTheAddressAndAsksForItsNewPermissions() throws Exception {
        File file = xpi(File.createTempFile("reader", ".xpi"), "1.2", "\"storage\"");
        install(serve(file));
        Dialog installPrompt = promptShown(null);
        ((AlertDialog) installPrompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 1);
        // The same file now holds version 1.10 and an added tabs permission. The update is found
        // only if versions compare by number per part: 10 is above 2, while as text 1.10 sorts
        // before 1.2.
        xpi(file, "1.10", "\"storage\",\"tabs\"");
        list.getChildAt(0).findViewById(R.id.item_menu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The install prompt is passed so this waits for the update's own prompt.
        AlertDialog prompt = (AlertDialog) promptShown(installPrompt);
        // Only the newly asked permission is listed: the first label found is tabs, not the
        // already granted storage.
        assertEquals("tabs", ((TextView) prompt.findViewById(R.id.permissionsList).findViewById(R.id.permissionLabel)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> activity.getString(R.string.extension_updated_to, "1.10").equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theCataloguesRecommendedExtensionsShowWithTheirIconsAndOneInstalls() throws Exception {
        File folder = Files.createTempDirectory("catalogue").toFile();
        // The catalogue folder holds the package, its icon and an index whose tab-separated row
        // gives id, name, icon file and package file.
        xpi(new File(folder, "reader.xpi"), "1.2", "\"storage\"");
        try (FileOutputStream icon = new FileOutputStream(new File(folder, "reader.png"))) {
            // An 8 by 8 bitmap saved as PNG, enough for the row to get an icon.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, icon);
        }
        Files.writeString(new File(folder, "catalogue.tsv").toPath(), "reader@test\tReader\treader.png\treader.xpi\n");
        server = catalogue.ExtensionCatalogueServer.start(folder, 0);
        // commit writes synchronously, so the address is stored when the menu action runs.
        activity.getSharedPreferences("peel_prefs", 0).edit().putString("extension_catalogue_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        // Menu item 3 opens the recommended list; the wait needs an AlertDialog with a list, as
        // the catalogue is fetched first.
        shadowOf(activity).clickMenuItem(3);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog recommended = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView row = (TextView) recommended.getListView().getAdapter().getView(0, null, recommended.getListView());
        assertEquals("Reader", row.getText().toString());
        // The icon shows as the row's start drawable.
        assertTrue(row.getCompoundDrawablesRelative()[0] != null);
        recommended.getListView().performItemClick(null, 0, 0);
        ((AlertDialog) promptShown(recommended)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 1);

        // With the server down, reopening the list must end in the error toast.
        server.stop(0);
        shadowOf(activity).clickMenuItem(3);
        await(() -> activity.getString(R.string.recommended_extensions_error).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theOptionsActionOpensTheExtensionsPage() throws Exception {
        install(xpi());
        ((AlertDialog) promptShown(null)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.item_menu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        android.content.Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(wtf.mazy.peel.activities.ExtensionPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("reader@test", page.getStringExtra("extension_id"));
    }

    @Test
    public void aUrlThatIsNoExtensionFailsWithTheInstallError() throws Exception {
        // An empty HTML file, which the install must reject.
        File notXpi = File.createTempFile("page", ".html");
        install("file://" + notXpi.getAbsolutePath());
        await(() -> activity.getString(R.string.install_extension_error).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aDeclinedPromptInstallsNothingAndShowsNoError() throws Exception {
        install(xpi());
        AlertDialog prompt = (AlertDialog) promptShown(null);
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits for the prompt to close or be replaced.
        await(() -> !ShadowDialog.getLatestDialog().isShowing() || ShadowDialog.getLatestDialog() != prompt);
        // A short sleep and idle give any late error toast time to appear, so the null check below
        // means none was shown.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateAllSummarisesAndAutoUpdateSchedulesTheWork() throws Exception {
        install(xpi());
        ((AlertDialog) promptShown(null)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 1);
        shadowOf(activity).clickMenuItem(1);
        // Menu item 1 updates all installed extensions; the summary toast is expected formatted
        // with 0 and 1 for this one install.
        await(() -> activity.getString(R.string.extensions_update_summary, 0, 1).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Menu item 2 turns auto-update on, which enqueues the unique work named
        // extension-auto-update.
        shadowOf(activity).clickMenuItem(2);
        var work = androidx.work.WorkManager.getInstance(activity).getWorkInfosForUniqueWork("extension-auto-update").get();
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void turningAutoUpdateOffCancelsTheWork() throws Exception {
        var menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // Toggled twice from the default: on, which enqueues the work, then off, which must cancel
        // it.
        menu.performIdentifierAction(2, 0);
        menu.performIdentifierAction(2, 0);
        var work = androidx.work.WorkManager.getInstance(activity);
        await(() -> {
            try {
                // Future.get throws checked exceptions, which a BooleanSupplier cannot, so they
                // are rethrown as AssertionError.
                return work.getWorkInfosForUniqueWork("extension-auto-update").get().get(0).getState()
                        == androidx.work.WorkInfo.State.CANCELLED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aPickedFileIsInstalledThroughACopy() throws Exception {
        activity.findViewById(R.id.base_fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        var picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker's answer is a file URI to a fresh package, delivered back to the activity as
        // the picker's result.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse(xpi())));
        ((AlertDialog) promptShown(null)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.getChildCount() == 1);
        assertEquals("Reader", ((TextView) list.getChildAt(0).findViewById(R.id.item_primary)).getText().toString());
    }
}
