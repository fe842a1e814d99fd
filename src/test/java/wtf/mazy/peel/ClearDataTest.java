package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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

import unnamed.ExtensionToggler;
import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.SettingsHubActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;
import wtf.mazy.peel.model.db.AppDatabase;

/** The settings hub's clear data and about dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ClearDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void noSessionsOfOtherTests() {
        synchronized (unnamed.SessionRegistry.lock) {
            unnamed.SessionRegistry.sessions.clear();
        }
    }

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
        StorageController storage = ExtensionToggler.getRuntime(context).getStorageController();
        List<List<GeckoSession.PermissionDelegate.ContentPermission>> found = new java.util.ArrayList<>();
        storage.getPermissions(contextId, null, false).accept(found::add);
        Ui.waitFor(() -> !found.isEmpty());
        return found.get(0);
    }

    /** The dialog that offers the restart shows once the clearing is done. */
    private boolean done() {
        TextView message = Ui.dialog().findViewById(android.R.id.message);
        return message != null && message.getText().toString().startsWith("Data cleared");
    }

    @Test
    public void factoryResetEmptiesTheDatabaseAndTheSettings() throws Exception {
        hubEntry(7);
        context.getSharedPreferences("peel_prefs", 0).edit().putString("global_settings", "{}").commit();
        Ui.dialog().findViewById(R.id.switchFactoryReset).performClick();
        Ui.confirm();
        Ui.waitFor(() -> done());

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
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class,
                new android.content.Intent(context, BrowserActivity.class).putExtra("webappUUID", "b")).setup();
        ExtensionToggler.getRuntime(context).getStorageController().setPermission(
                new GeckoSession.PermissionDelegate.ContentPermission("https://b.example", "g", false, 1, 1), 1);
        hubEntry(7);
        Ui.dialog().findViewById(R.id.switchClearSandboxData).performClick();
        Ui.confirm();

        assertTrue(browser.get().isFinishing());
        assertEquals(1, permissions("g").size()); // kept while the session is open
        browser.pause().stop().destroy();
        Ui.waitFor(() -> done());
        assertTrue(permissions("g").isEmpty());
        assertTrue(context.getSharedPreferences("peel_prefs", 0).getBoolean("sandbox_clear_all_pending", false));
        assertFalse(DataManager.INSTANCE.getWebApps().isEmpty()); // the web apps stay
    }

    @Test
    public void theAboutDialogShowsTheAppsVersion() throws Exception {
        hubEntry(8);
        AlertDialog about = Ui.dialog();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.aboutVersion)).getText().toString());
    }
}
