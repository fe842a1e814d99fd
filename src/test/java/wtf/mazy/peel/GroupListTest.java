package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static wtf.mazy.peel.DataTest.run;
import static wtf.mazy.peel.Ui.*;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.activities.GroupListActivity;
import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppSettings;

/** The group list's jobs, clicked through GroupListActivity, and their result on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupListTest {
    /**
     * The process-wide instance, so what is loaded here is what the activities see.
     */
    private final DataManager data = DataManager.INSTANCE;

    private GroupListActivity start(boolean seeded) {
        // Seeding writes the stored data; load must follow it for DataManager to hold it.
        if (seeded) DataTest.seed(RuntimeEnvironment.getApplication(), new WebAppSettings(), new WebAppSettings());
        data.load(RuntimeEnvironment.getApplication());
        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        // Idle so the list is bound before the test touches rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> tabs() {
        // A new activity on each call, so the tabs reflect the data as it is now.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        var tabs = main.content.tabLayout;
        return java.util.stream.IntStream.range(0, tabs.getTabCount()).mapToObj(i -> tabs.getTabAt(i).getText().toString()).toList();
    }

    @Test
    public void addAGroupAndSeeItsTab() throws Exception {
        GroupListActivity activity = start(false);
        activity.binding.baseFab.performClick();
        var dialog = dialog();
        // The positive button starts disabled while the name is empty.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        type(dialog, R.id.group_name, "Work");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> titles(activity.binding.baseList).equals(List.of("Work")));
        // The new group's tab comes before Ungrouped.
        assertEquals(List.of("Work", "Ungrouped"), tabs());
    }

    @Test
    public void deleteAGroupKeepingItsApps() throws Exception {
        GroupListActivity activity = start(true);
        rowMenu(activity.binding.baseList, 0, "Delete");
        // The switch is on by default, keeping the group's apps as ungrouped ones.
        assertEquals(true, ((Checkable) dialog().findViewById(R.id.switchUngroupApps)).isChecked());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> data.group("g") == null);
        // App b survives with no group.
        assertNull(data.webApp("b").getGroupUuid());
        assertEquals(List.of("Ungrouped"), tabs());
    }

    @Test
    public void deleteAGroupWithItsApps() throws Exception {
        GroupListActivity activity = start(true);
        rowMenu(activity.binding.baseList, 0, "Delete");
        ((Checkable) dialog().findViewById(R.id.switchUngroupApps)).setChecked(false);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> data.group("g") == null);
        assertNull(data.webApp("b"));
        // Only app a, News, is left.
        assertEquals(List.of("News"), data.getWebApps().stream().map(WebApp::getTitle).toList());
    }

    @Test
    public void aDraggedGroupKeepsItsPlaceAndTab() throws Exception {
        GroupListActivity activity = start(true);
        // Order 5 places Home after Work in the list.
        run(c -> data.addGroup(new wtf.mazy.peel.model.WebAppGroup("Home", "h", 5, false, false, null, new WebAppSettings()), true, c));
        waitFor(() -> titles(activity.binding.baseList).equals(List.of("Work", "Home")));
        // Dragging row 0 to 1 must rewrite Work's order to 1 and move its tab after Home.
        drag(activity.binding.baseList, 0, 1);
        waitFor(() -> data.group("g").getOrder() == 1);
        assertEquals(List.of("Home", "Work", "Ungrouped"), tabs());
    }

    @Test
    public void cloneAGroupWithItsApps() throws Exception {
        GroupListActivity activity = start(true);
        rowMenu(activity.binding.baseList, 0, "Clone");
        RecyclerView list = activity.binding.baseList;
        // Waits for both the copied row and the copied app, three apps in all.
        waitFor(() -> titles(list).equals(List.of("Work", "Work")) && data.getWebApps().size() == 3);
        // Sorted groups put the copy second, after the source; both are titled Work.
        String copy = data.getSortedGroups().get(1).getUuid();
        WebApp cloned = data.getWebApps().stream().filter(a -> copy.equals(a.getGroupUuid())).findFirst().get();
        assertEquals("Mail", cloned.getTitle());
        assertEquals(List.of("Work", "Work", "Ungrouped"), tabs());
    }

    @Test
    public void editOpensTheGroupsSettings() throws Exception {
        GroupListActivity activity = start(true);
        rowMenu(activity.binding.baseList, 0, "Edit group");
        assertSettingsOfG(activity);
    }

    @Test
    public void aTapOnAGroupOpensItsSettings() throws Exception {
        GroupListActivity activity = start(true);
        titles(activity.binding.baseList);
        activity.binding.baseList.getChildAt(0).performClick();
        assertSettingsOfG(activity);
    }

    private static void assertSettingsOfG(GroupListActivity activity) {
        // Group settings open for a result, with the group's id under the groupUUID extra.
        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(wtf.mazy.peel.activities.GroupSettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("g", started.intent.getStringExtra("groupUUID"));
    }

    @Test
    public void addAGroupToTheHomeScreen() throws Exception {
        GroupListActivity activity = start(true);
        rowMenu(activity.binding.baseList, 0, "Add to home screen");
        // The pin request needs a confirm before the shortcut is pinned.
        confirm();
        var pinned = activity.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts();
        assertEquals(List.of("Work"), pinned.stream().map(p -> p.getShortLabel().toString()).toList());
    }

    @Test
    public void shareAGroupSendsItsAppsAsABackup() throws Exception {
        GroupListActivity activity = start(true);
        rowMenu(activity.binding.baseList, 0, "Share");
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the share intent; its text is the backup.
        String shared = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertEquals(true, shared.contains("https://b.example"));
        // Only the group's apps are shared, so ungrouped app a is left out.
        assertFalse(shared.contains("https://a.example"));
    }

    @Test
    public void pickedGroupsAreCountedAndSharedTogether() throws Exception {
        GroupListActivity activity = start(true);
        run(c -> data.addGroup(new wtf.mazy.peel.model.WebAppGroup("Home", "h", 5, false, false, null, new WebAppSettings()), true, c));
        // App a moves into Home, so each group now has one app.
        run(c -> data.moveWebAppsToGroup(List.of("a"), "h", c));
        RecyclerView list = activity.binding.baseList;
        waitFor(() -> titles(list).equals(List.of("Work", "Home")));
        // A long press starts selection with the first row activated.
        list.getChildAt(0).performLongClick();
        waitFor(() -> titles(list).size() == 2 && list.getChildAt(0).isActivated());
        list.getChildAt(1).performClick();
        // A tap adds the second row; the toolbar title counts the picks.
        waitFor(() -> "2 selected".equals(activity.binding.toolbar.getTitle().toString()));
        // In selection mode the floating button shares the picked groups.
        activity.binding.baseFab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        String shared = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertEquals(true, shared.contains("https://b.example") && shared.contains("https://a.example"));
        // The selection is cleared once shared.
        assertFalse(activity.getSelection().hasSelection());
    }
}
