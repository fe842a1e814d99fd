/*
 * Tests the settings hub's data dialogs and a group's clear-sandbox button. Permissions stored per
 * context id in GeckoView's StorageController serve as the data that each clear should remove: the
 * context "g" matches the group uuid. Clearing sandboxes waits until the affected browser sessions
 * are closed, then ends the process, which ShadowProcess records. A stored flag makes the next
 * StartupTask finish the clear. SessionRegistry is static, so it is emptied before each test to
 * stop sessions left by earlier tests in the same process from holding up a clear.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.StorageController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import kotlin.Unit;

import unnamed.ExtensionToggler;
import unnamed.StartupTask;
import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.GroupSettingsActivity;
import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.activities.SettingsHubActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;
import wtf.mazy.peel.model.db.AppDatabase;
import wtf.mazy.peel.util.App;

/** The settings hub's clear data and about dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ClearDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void noSessionsOfOtherTests() {
        // The registry is emptied while holding its lock object.
        synchronized (unnamed.SessionRegistry.lock) {
            unnamed.SessionRegistry.sessions.clear();
        }
    }

    /**
     * Seeds data, opens the hub and gives its list a 1000x5000 layout. Without a measure and
     * layout no view holders exist, and findViewHolderForAdapterPosition would return null.
     * Position 7 opens the clear data dialog and 8 the about dialog.
     */
    private SettingsHubActivity hubEntry(int position) {
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(context);
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class).setup().get();
        hub.binding.recyclerHub.measure(0, 0);
        hub.binding.recyclerHub.layout(0, 0, 1000, 5000);
        hub.binding.recyclerHub.findViewHolderForAdapterPosition(position).itemView.performClick();
        return hub;
    }

    private List<GeckoSession.PermissionDelegate.ContentPermission> permissions(String contextId) throws Exception {
        // Reads from the runtime that ExtensionToggler holds, the same one the browser uses.
        StorageController storage = ExtensionToggler.getRuntime(context).getStorageController();
        List<List<GeckoSession.PermissionDelegate.ContentPermission>> found = new java.util.ArrayList<>();
        // Asks for every permission in the given context id. The answer comes back asynchronously,
        // so the list is filled in a callback and waited for.
        storage.getPermissions(null, contextId, false).accept(found::add);
        Ui.waitFor(() -> !found.isEmpty());
        return found.get(0);
    }

    /** Clearing the sandboxes ends with the restart: the process is ended once the flag is stored. */
    private boolean restarted() {
        return ShadowProcess.wasKilled(Process.myPid());
    }

    @Test
    public void factoryResetEmptiesTheDatabaseAndTheSettings() throws Exception {
        // The dialog opens from hub entry 7.
        hubEntry(7);
        // A stored global settings entry that the reset must remove.
        context.getSharedPreferences("peel_prefs", 0).edit().putString("global_settings", "{}").commit();
        Ui.dialog().findViewById(R.id.switchFactoryReset).performClick();
        Ui.confirm();
        // The reset ends by killing the process, so the checks wait for that.
        Ui.waitFor(() -> restarted());

        assertTrue(DataManager.INSTANCE.getWebApps().isEmpty());
        AppDatabase db = AppDatabase.open(context);
        assertTrue(db.webAppDao().getAll().isEmpty());
        assertTrue(db.webAppGroupDao().getAll().isEmpty());
        db.close();
        assertNull(context.getSharedPreferences("peel_prefs", 0).getString("global_settings", null));
    }

    @Test
    public void clearingSandboxDataClosesTheAppsSessionsFirst() throws Exception {
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(context);
        // A browser session for app "b" in group "g" is kept open while the clear runs.
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class,
                new android.content.Intent(context, BrowserActivity.class).putExtra("webappUUID", "b")).setup();
        StorageController storage = ExtensionToggler.getRuntime(context).getStorageController();
        storage.setPermission(new GeckoSession.PermissionDelegate.ContentPermission("https://b.example", "g", false, 1, 1), 1);
        // Context "gone" belongs to no web app or group.
        storage.setPermission(new GeckoSession.PermissionDelegate.ContentPermission("https://c.example", "gone", false, 1, 1), 1);
        hubEntry(7);
        Ui.dialog().findViewById(R.id.switchClearSandboxData).performClick();
        Ui.confirm();

        // The clear first finishes the open browser. Its data stays until the activity is really
        // destroyed, and the restart waits for that.
        assertTrue(browser.get().isFinishing());
        assertEquals(1, permissions("g").size()); // kept while the session is open
        browser.pause().stop().destroy();
        Ui.waitFor(() -> restarted());
        assertTrue(permissions("g").isEmpty());
        assertTrue(permissions("gone").isEmpty()); // a sandbox of no web app now
        SharedPreferences prefs = context.getSharedPreferences("peel_prefs", 0);
        // The flag is left set so that the next start can finish the clear.
        assertTrue(prefs.getBoolean("sandbox_clear_all_pending", false));
        assertEquals(MainActivity.class.getName(), shadowOf((Application) context).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DataManager.INSTANCE.getWebApps().isEmpty()); // the web apps stay

        // The next start finishes the clear that the flag leaves pending, then drops the flag.
        storage.setPermission(new GeckoSession.PermissionDelegate.ContentPermission("https://a.example", "a", false, 1, 1), 1);
        new StartupTask((App) context, null, 1).invokeSuspend(Unit.INSTANCE);
        Ui.waitFor(() -> !prefs.contains("sandbox_clear_all_pending"));
        assertTrue(permissions("a").isEmpty());
    }

    @Test
    public void aGroupsClearSandboxButtonClosesItsAppsSessionsThenClearsIt() throws Exception {
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(context);
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class,
                new android.content.Intent(context, BrowserActivity.class).putExtra("webappUUID", "b")).setup();
        ExtensionToggler.getRuntime(context).getStorageController().setPermission(
                new GeckoSession.PermissionDelegate.ContentPermission("https://b.example", "g", false, 1, 1), 1);
        // Opens the settings of group "g" and presses its clear-sandbox button, then confirms.
        Robolectric.buildActivity(GroupSettingsActivity.class,
                new android.content.Intent(context, GroupSettingsActivity.class).putExtra("groupUUID", "g")).setup()
                .get().findViewById(R.id.btnClearSandbox).performClick();
        Ui.confirm();

        assertTrue(browser.get().isFinishing());
        browser.pause().stop().destroy();
        Ui.waitFor(() -> {
            // Ui.waitFor takes a lambda that cannot throw checked exceptions, so a failure from
            // permissions is rethrown as an AssertionError.
            try { return permissions("g").isEmpty(); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void theAboutDialogShowsTheAppsVersion() throws Exception {
        hubEntry(8);
        AlertDialog about = Ui.dialog();
        // The version text shown for the test build.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.aboutVersion)).getText().toString());
    }
}
