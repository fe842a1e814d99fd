/*
 * Drives the backup screens end to end under Robolectric. Before each test, the seeded data is
 * exported with a password to a cache file, and the database is then deleted. Each test then
 * imports that file back through the settings hub. The file picker is never shown: pick() answers
 * the hub's pending request with the file's Uri. The tests find their way by toast texts and by
 * the hints of dialog fields, so changing those strings in the app breaks them.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wtf.mazy.peel.activities.ImportActivity;
import wtf.mazy.peel.activities.SettingsHubActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppSettings;

/** Export from the settings hub to a file the picker names, and import it back into an empty database. */
@RunWith(RobolectricTestRunner.class)
public class BackupScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager data = DataManager.INSTANCE;
    /**
     * The export writes to this file and every import reads from it, so the tests need no real
     * storage.
     */
    private final Uri file = Uri.fromFile(new File(context.getCacheDir(), "backup.json"));
    private SettingsHubActivity hub;

    @Before
    public void exportedAndEmptied() throws Exception {
        // The assertions below rely on this seed holding apps a and b, with b in the group Work,
        // and one proxy.
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
        data.load(context);
        hub = Robolectric.buildActivity(SettingsHubActivity.class).setup().get();
        // sectionAction5 leads to a file request and then to a password that must be typed twice.
        SettingsHubActivity.sectionAction5(hub);
        pick();
        Ui.confirm(); // a password
        field("Password").setText("s3cret");
        // The repeat is one letter short, so the positive button must stay disabled until both
        // fields match.
        field("Repeat the password").setText("s3cre");
        assertFalse(Ui.dialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        field("Repeat the password").setText("s3cret");
        Ui.confirm();
        // Waiting for the toast means the backup is complete before the database is removed.
        Ui.waitFor(() -> "Backup saved".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Deleting the database and loading again leaves no apps, which is checked before any
        // import.
        context.deleteDatabase("peel.db");
        data.load(context);
        assertTrue(apps().isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneBringsEverythingBack() throws Exception {
        SettingsHubActivity.sectionAction6(hub);
        pick();
        // For this file the password prompt comes before any mode message.
        Ui.waitFor(() -> Ui.dialog().findViewById(R.id.import_mode_message) == null && visible(field("Password")));
        field("Password").setText("wrong");
        Ui.confirm();
        // A wrong password is reported by a toast and imports nothing. The prompt then comes back
        // for another try.
        Ui.waitFor(() -> "Wrong password".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(apps().isEmpty());
        Ui.waitFor(() -> visible(field("Password")));
        field("Password").setText("s3cret");
        Ui.confirm();
        // The mode switch appears only after the right password.
        Ui.waitFor(() -> Ui.dialog().findViewById(R.id.switchMergeMode) != null);
        ((CompoundButton) Ui.dialog().findViewById(R.id.switchMergeMode)).setChecked(false);
        // Confirms with the merge switch turned off.
        Ui.confirm();
        Ui.waitFor(() -> apps().size() == 2);
        // Loading again checks what was stored, not only what is held in memory.
        data.load(context);
        assertEquals(List.of("a", "b"), apps());
        assertEquals("Work", data.group(data.webApp("b").getGroupUuid()).getTitle());
        assertEquals("proxy.example", data.getProxies().get(0).getHost());
    }

    @Test
    public void onlyTheAppChosenInAGroupIsImported() throws Exception {
        SettingsHubActivity.sectionAction6(hub);
        pick();
        Ui.waitFor(() -> visible(field("Password")));
        field("Password").setText("s3cret");
        Ui.confirm();
        Ui.waitFor(() -> Ui.dialog().findViewById(R.id.switchMergeMode) != null);
        // The neutral button leads to the import screen, which the hub starts for a result. The
        // test builds that screen itself from the intent.
        Ui.dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // choose apps
        Ui.dialog();
        Intent open = shadowOf(hub).getNextStartedActivityForResult().intent;
        ImportActivity screen = Robolectric.buildActivity(ImportActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.import_app_list);
        row(list, 0).performClick(); // opens the group Work
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick(); // chooses Mail, and so Work
        screen.findViewById(R.id.fab_import).performClick();
        // The screen's result is handed back to the hub by hand, since the test started that
        // screen itself.
        shadowOf(hub).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Ui.waitFor(() -> "1 web apps imported".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        data.load(context);
        // Only app b comes in, and it keeps its group g.
        assertEquals(List.of("b"), apps());
        assertEquals("g", data.webApp("b").getGroupUuid());
    }

    @Test
    public void aCheckedGroupBringsAllItsApps() throws Exception {
        SettingsHubActivity.sectionAction6(hub);
        pick();
        Ui.waitFor(() -> visible(field("Password")));
        field("Password").setText("s3cret");
        Ui.confirm();
        Ui.waitFor(() -> Ui.dialog().findViewById(R.id.switchMergeMode) != null);
        Ui.dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Ui.dialog();
        Intent open = shadowOf(hub).getNextStartedActivityForResult().intent;
        ImportActivity screen = Robolectric.buildActivity(ImportActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.import_app_list);
        row(list, 0).findViewById(R.id.group_checkbox).performClick(); // the group Work, with Mail
        screen.findViewById(R.id.fab_import).performClick();
        shadowOf(hub).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Ui.waitFor(() -> "1 web apps imported".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        data.load(context);
        // Checking the group alone brings in b, the app in Work; a stays out.
        assertEquals(List.of("b"), apps());
    }

    /** The document picker answers with the file. */
    private void pick() {
        // The picker's request is the next activity the hub started for a result. It is answered
        // as if the user had chosen the cache file.
        Intent picker = shadowOf(hub).getNextStartedActivityForResult().intent;
        shadowOf(hub).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
    }

    private List<String> apps() {
        return data.getSortedWebApps().stream().map(WebApp::getUuid).toList();
    }

    /**
     * RecyclerView creates view holders only during a layout pass. The list is therefore measured
     * and laid out before the holder at position is looked up, without which the lookup finds no
     * holder.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        Ui.waitFor(() -> list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * isShown is false when the view or any of its ancestors is not visible.
     */
    private static boolean visible(View view) {
        return view != null && view.isShown();
    }

    /** The field of the open dialog with the hint. */
    private static EditText field(String hint) {
        return find(Ui.dialog().getWindow().getDecorView(), hint);
    }

    /**
     * Searches the view tree depth first and returns the first EditText whose hint matches, or
     * null when none does.
     */
    private static EditText find(View view, String hint) {
        if (view instanceof EditText e && hint.contentEquals(String.valueOf(e.getHint()))) return e;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = find(group.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
