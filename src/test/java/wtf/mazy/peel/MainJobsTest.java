/*
 * Drives MainActivity as a user would: adding apps through the floating button's dialog, deleting
 * with undo, moving, searching, dragging, pinning shortcuts and opening apps through
 * TrampolineActivity. start optionally seeds two apps, loads DataManager and idles the main looper
 * so the first lists are drawn. The assertions rely on the seeded data as follows: app "b", titled
 * Mail, sits in group "g" on the Work tab, which comes first. App "a", titled News, is ungrouped,
 * and a proxy "p" is available. Data changes land asynchronously, so most checks poll through
 * waitFor instead of asserting at once.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wtf.mazy.peel.DataTest.run;
import static wtf.mazy.peel.Ui.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.activities.TrampolineActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** The main screen's jobs, clicked through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * DataManager is a shared singleton; loading it before the activity is built is what lets
     * seeded apps show on the first draw.
     */
    private MainActivity start(boolean seeded) {
        if (seeded) DataTest.seed(RuntimeEnvironment.getApplication(), new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted work such as list layout, so row views exist when a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the still-open dialog so each test decides whether to press its positive button or
     * inspect it.
     */
    private static androidx.appcompat.app.AlertDialog addDialog(MainActivity activity, String name, String url) {
        activity.binding.fab.performClick();
        androidx.appcompat.app.AlertDialog dialog = dialog();
        type(dialog, R.id.web_app_name, name);
        type(dialog, R.id.web_app_url, url);
        return dialog;
    }

    @Test
    public void addTwoAppsAndSeeBothRows() throws Exception {
        MainActivity activity = start(false);
        addDialog(activity, "Mail", "https://mail.example").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = activity.findViewById(R.id.web_app_list);
        // Each add is awaited before the next so the rows appear as Mail, then News.
        waitFor(() -> titles(list).size() == 1);
        addDialog(activity, "News", "https://news.example").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> titles(list).size() == 2);
        assertEquals(List.of("Mail", "News"), titles(list));
        // Each new app's settings open after it is saved.
        assertEquals("wtf.mazy.peel.activities.WebAppSettingsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAppAddedInASandboxKeepsTheProxyChosenForIt() throws Exception {
        MainActivity activity = start(true);
        androidx.appcompat.app.AlertDialog dialog = addDialog(activity, "Intranet", "https://intra.example");
        // Climbs from the name field's parent to the first container holding exactly five
        // children, the form the inline comment describes; the lookups below depend on that child
        // order.
        android.view.ViewGroup form = (android.view.ViewGroup) dialog.findViewById(R.id.web_app_name).getParent();
        while (form.getChildCount() != 5) form = (android.view.ViewGroup) form.getParent(); // the two fields, then the three controls
        android.view.ViewGroup proxyRow = (android.view.ViewGroup) form.getChildAt(form.getChildCount() - 1);
        ((android.widget.Checkable) form.getChildAt(form.getChildCount() - 3)).setChecked(true);
        assertEquals(android.view.View.VISIBLE, proxyRow.getVisibility());
        // The proxy row's second child opens a popup; its item with id 1 is fired through the
        // listener directly, and the saved app is expected to carry proxy "p".
        proxyRow.getChildAt(1).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two seeded apps plus the new one make three.
        waitFor(() -> DataManager.INSTANCE.getWebApps().size() == 3);
        wtf.mazy.peel.model.WebApp added = DataManager.INSTANCE.getWebApps().stream()
                .filter(app -> app.getTitle().equals("Intranet")).findFirst().get();
        assertTrue(added.isUseContainer());
        assertEquals("p", added.getProxyUuid());
    }

    @Test
    public void anEmptyUrlOrNameIsRefused() {
        MainActivity activity = start(false);
        Button add = addDialog(activity, "Mail", "").getButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(add.isEnabled());
        type(dialog(), R.id.web_app_url, "https://mail.example");
        assertTrue(add.isEnabled());
        type(dialog(), R.id.web_app_name, "  ");
        assertFalse(add.isEnabled());
    }

    @Test
    public void deleteOneAndUndo() throws Exception {
        MainActivity activity = start(true);
        RecyclerView list = activity.findViewById(R.id.web_app_list);
        // Tab 1 is Ungrouped, after Work; the pager builds a fresh list there, so the test waits
        // until the found RecyclerView is a different instance.
        activity.content.viewPager.setCurrentItem(1, false);
        waitFor(() -> activity.findViewById(R.id.web_app_list) != list);
        RecyclerView ungrouped = activity.findViewById(R.id.web_app_list);
        // The row disappears right away, before the data is removed, which is what lets Undo bring
        // News back.
        rowMenu(ungrouped, 0, "Delete");
        assertEquals(List.of(), titles(ungrouped));
        clickText("Undo");
        waitFor(() -> titles(ungrouped).equals(List.of("News")));

        rowMenu(ungrouped, 0, "Delete");
        // With no undo this time, advancing the looper clock five seconds is expected to commit
        // the deletion so app "a" leaves DataManager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> DataManager.INSTANCE.webApp("a") == null);
        assertEquals(List.of(), titles(ungrouped));
    }

    @Test
    public void moveAnAppToAGroupFromItsMenu() throws Exception {
        MainActivity activity = start(true);
        RecyclerView work = activity.findViewById(R.id.web_app_list);
        // Row 0 of the Work tab is Mail ("b"); moving it to Ungrouped clears its group and leaves
        // this tab empty.
        rowMenu(work, 0, "Move to group", "Ungrouped");
        waitFor(() -> DataManager.INSTANCE.webApp("b").getGroupUuid() == null && titles(work).isEmpty());
    }

    @Test
    public void searchFindsByTitleOrUrlAndSaysWhenNothingMatches() throws Exception {
        MainActivity activity = start(true);
        activity.binding.searchView.show();
        // Mixed case against Mail's URL checks that search ignores case and matches URLs as well
        // as titles.
        activity.binding.searchView.getEditText().setText("b.EXAMPLE");
        waitFor(() -> titles(activity.binding.searchResultsList).equals(List.of("Mail")));
        activity.binding.searchView.getEditText().setText("nothing");
        waitFor(() -> titles(activity.binding.searchResultsList).isEmpty());
        assertEquals(android.view.View.VISIBLE, activity.binding.searchEmptyState.getVisibility());
    }

    @Test
    public void aDraggedRowKeepsItsPlace() throws Exception {
        MainActivity activity = start(true);
        // After "a" joins group "g", the Work tab holds both apps and is expected to list News
        // before Mail.
        run(c -> DataManager.INSTANCE.moveWebAppsToGroup(List.of("a"), "g", c));
        RecyclerView list = activity.findViewById(R.id.web_app_list);
        waitFor(() -> titles(list).equals(List.of("News", "Mail")));
        // Dragging row 0 onto row 1 should store the new order: "a" gets 1 and "b" gets 0, and the
        // list shows Mail first.
        drag(list, 0, 1);
        waitFor(() -> DataManager.INSTANCE.webApp("a").getOrder() == 1);
        assertEquals(List.of("Mail", "News"), titles(list));
        assertEquals(0, DataManager.INSTANCE.webApp("b").getOrder());
    }

    @Test
    public void addToHomeScreenPinsAShortcutOnce() throws Exception {
        MainActivity activity = start(true);
        RecyclerView list = activity.findViewById(R.id.web_app_list);
        rowMenu(list, 0, "Add to home screen");
        // confirm accepts the pin dialog; the shortcut's id and its intent's webappUUID extra both
        // carry the app's UUID.
        confirm();
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(List.of("b"), pinned.stream().map(ShortcutInfo::getId).toList());
        assertEquals("Mail", pinned.get(0).getShortLabel().toString());
        assertEquals("b", pinned.get(0).getIntent().getStringExtra("webappUUID"));
        // Pinning the same app again must only toast and must leave one shortcut.
        rowMenu(list, 0, "Add to home screen");
        confirm();
        assertEquals(activity.getString(R.string.shortcut_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
    }

    @Test
    public void aTapOpensTheBrowserThroughTheTrampoline() throws Exception {
        MainActivity activity = start(true);
        RecyclerView list = activity.findViewById(R.id.web_app_list);
        // The result is ignored; the call comes before getChildAt so the list's rows are in place.
        titles(list);
        list.getChildAt(0).performClick();
        Intent trampoline = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrampolineActivity.class.getName(), trampoline.getComponent().getClassName());
        // The trampoline is built by hand from the recorded intent; it is expected to start the
        // browser for "b" and then finish.
        TrampolineActivity next = Robolectric.buildActivity(TrampolineActivity.class, trampoline).setup().get();
        waitFor(next::isFinishing);
        Intent browser = shadowOf(next).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("b", browser.getStringExtra("webappUUID"));
    }

    @Test
    public void aShortcutOfAGroupAsksWhichAppToOpen() throws Exception {
        start(true);
        // A group shortcut carries groupUUID instead of webappUUID, so the trampoline shows a
        // chooser of that group's apps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrampolineActivity.class).putExtra("groupUUID", "g");
        TrampolineActivity trampoline = Robolectric.buildActivity(TrampolineActivity.class, intent).setup().get();
        waitFor(() -> dialog() != null && dialog().isShowing());
        clickText("Mail");
        assertTrue(trampoline.isFinishing());
        assertEquals("b", shadowOf(trampoline).getNextStartedActivity().getStringExtra("webappUUID"));
    }

    @Test
    public void aShortcutOfAMissingAppOnlyFinishes() throws Exception {
        start(true);
        // A UUID that matches no app makes the trampoline finish without starting anything.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrampolineActivity.class).putExtra("webappUUID", "gone");
        TrampolineActivity trampoline = Robolectric.buildActivity(TrampolineActivity.class, intent).setup().get();
        waitFor(trampoline::isFinishing);
        assertNull(shadowOf(trampoline).getNextStartedActivity());
    }
}
