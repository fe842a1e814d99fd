/*
 * Seeds two apps, the first with the given settings, then drives the main screen's row menu and
 * long-press selection. pick lays out the list, long-presses a row and advances the looper 300 ms
 * so selection mode takes over the toolbar. In that mode the toolbar counts the picked rows and
 * the floating button turns into Share. The tests cover cloning, deleting picked apps after a
 * confirmation, sharing without the login, and moving picked apps to a group. Each selection test
 * ends by checking that the selection was cleared.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wtf.mazy.peel.Ui.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** The row menu's clone (CompositeCallback) and the multi-select (SelectionToolbar, its controller, RemoveAppsCallbacks). */
@RunWith(RobolectricTestRunner.class)
public class MainRowTest {
    /**
     * The given settings go to the first seeded app, which the tests expect to be Mail at
     * b.example in the Work group.
     */
    private MainActivity start(WebAppSettings appSettings) {
        DataTest.seed(RuntimeEnvironment.getApplication(), appSettings, new WebAppSettings());
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void pick(RecyclerView list, int row) {
        // Reading the titles first makes sure rows exist before one is long-pressed.
        titles(list);
        list.getChildAt(row).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void cloneFromTheRowMenuAddsACopyBesideIt() throws Exception {
        MainActivity activity = start(new WebAppSettings());
        RecyclerView work = activity.findViewById(R.id.web_app_list);
        rowMenu(work, 0, activity.getString(R.string.clone));
        waitFor(() -> titles(work).size() == 2);
        assertEquals(List.of("Mail", "Mail"), titles(work));
        // The clone is a third app next to the two seeded ones, with the same title, in the same
        // group.
        assertEquals(3, DataManager.INSTANCE.getSortedWebApps().size());
    }

    @Test
    public void pickedAppsAreCountedAndDeletedAfterTheConfirmation() throws Exception {
        MainActivity activity = start(new WebAppSettings());
        RecyclerView work = activity.findViewById(R.id.web_app_list);
        pick(work, 0);
        assertEquals("1 selected", activity.binding.toolbar.getTitle().toString());
        assertEquals(activity.getString(R.string.share), activity.binding.fab.getContentDescription());
        // Delete asks first; after confirming, the rows vanish and the selection clears, but app
        // "b" is only gone once the looper clock moves five seconds on.
        shadowOf(activity).clickMenuItem(R.id.action_delete_selected);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), titles(work));
        assertFalse(activity.selection.hasSelection());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> DataManager.INSTANCE.webApp("b") == null);
    }

    @Test
    public void sharingWithoutSecretsLeavesTheLoginOut() throws Exception {
        WebAppSettings login = new WebAppSettings();
        login.setBasicAuthUsername("ann");
        login.setBasicAuthPassword("s3cret");
        MainActivity activity = start(login);
        pick(activity.findViewById(R.id.web_app_list), 0);
        activity.binding.fab.performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // without secrets
        shadowOf(Looper.getMainLooper()).idle();
        // The share arrives wrapped in a chooser whose EXTRA_INTENT holds the text; it must
        // contain the URL but neither the username nor the password.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("https://b.example"));
        assertFalse(shared.contains("s3cret") || shared.contains("ann"));
        assertFalse(activity.selection.hasSelection());
    }

    @Test
    public void pickedAppsMoveToTheGroupChosenInTheToolbarsMenu() throws Exception {
        MainActivity activity = start(new WebAppSettings());
        pick(activity.findViewById(R.id.web_app_list), 0);
        shadowOf(activity).clickMenuItem(R.id.action_move_selected);
        // The popup lists the groups as the source gives them; its item for "Ungrouped" is picked.
        List groups = activity.selection.source.getMoveTargets();
        int ungrouped = 0;
        while (((unnamed.GroupEntry) groups.get(ungrouped)).uuid != null) ungrouped++;
        // The item id is 20000 plus that index, for example 20001, and the adapter is called
        // directly instead of through the real popup.
        android.view.MenuItem item = new androidx.appcompat.view.menu.MenuBuilder(activity).add(0, 20000 + ungrouped, 0, "Ungrouped");
        assertTrue(new unnamed.DispatchAdapter(4, groups, activity.selection).onMenuItemClick(item));
        waitFor(() -> DataManager.INSTANCE.webApp("b").getGroupUuid() == null);
        assertFalse(activity.selection.hasSelection());
    }
}
