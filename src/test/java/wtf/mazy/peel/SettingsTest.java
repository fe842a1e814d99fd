/*
 * Works the settings screens through their views as a user would, then checks DataManager's stored
 * values, often again after data.load rereads storage. Tests cover a global switch with an app
 * override on top, list entries for domains and translation pairs, LanguageOptions' filtering,
 * renaming group "g", screens closing for an unknown uuid, and global settings reaching a new
 * runtime. Helpers find rows and views by their text, click and then idle the main looper, and
 * poll with waitFor, since saves and lookups can finish after a click returns.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Ref;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.LanguageOptions;

import wtf.mazy.peel.activities.GroupSettingsActivity;
import wtf.mazy.peel.activities.SettingsActivity;
import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.EffectiveSettingsKt;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppSettings;

/** The settings screens as the user works them: each change is saved and seen again after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager data = DataManager.INSTANCE;

    @Before
    public void seed() {
        // Each test starts from freshly seeded data, holding app "b" and group "g" used below,
        // loaded into the singleton DataManager.
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
        data.load(context);
    }

    @Test
    public void anAppInheritsAGlobalSwitchUntilItOverridesIt() {
        SettingsActivity global = start(SettingsActivity.class, null, null);
        // Turning the global switch on must save true in the global settings, which app b inherits
        // while it has no override.
        click(row(global, "Full screen").findViewById(R.id.switchSetting));
        waitFor(() -> Boolean.TRUE.equals(data.getGlobalSettings().isShowFullscreen()));
        assertTrue(effective().isShowFullscreen());

        WebAppSettingsActivity app = start(WebAppSettingsActivity.class, "webappUUID", "b");
        click(app.findViewById(R.id.btnAddOverride));
        pick("Full screen");
        View override = row(app, "Full screen");
        assertTrue(((android.widget.Checkable) override.findViewById(R.id.switchSetting)).isChecked()); // starts inherited
        // Clicking the override's switch stores false on the app itself, and that value wins over
        // the global true.
        click(override.findViewById(R.id.switchSetting));
        waitFor(() -> Boolean.FALSE.equals(data.webApp("b").getSettings().isShowFullscreen()));
        assertEquals(false, effective().isShowFullscreen());

        // Removing the override deletes its row and sets the app's value back to null, so after a
        // reload the global true applies again.
        click(override.findViewById(R.id.btnRemoveOverride));
        assertNull(find(app.findViewById(R.id.linearLayoutOverrides), "Full screen"));
        waitFor(() -> data.webApp("b").getSettings().isShowFullscreen() == null);
        data.load(context); // a restart reads it all again
        assertNull(data.webApp("b").getSettings().isShowFullscreen());
        assertTrue(effective().isShowFullscreen());
    }

    @Test
    public void aDomainIsAddedAndAnInvalidPatternRefused() {
        WebAppSettingsActivity app = start(WebAppSettingsActivity.class, "webappUUID", "b");
        click(app.findViewById(R.id.btnAddOverride));
        pick("Domains of this app");
        click(row(app, "Domains of this app").findViewById(R.id.rowAddEntry));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
        // This pattern is refused: the dialog stays open, and the error appears on the
        // TextInputLayout two parents above the field.
        field.setText("/[a-/");
        click(dialog.findViewById(android.R.id.button1));
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.setting_domain_entry_invalid),
                ((com.google.android.material.textfield.TextInputLayout) field.getParent().getParent()).getError().toString());
        field.setText("docs.example");
        click(dialog.findViewById(android.R.id.button1));
        assertNotNull(find(row(app, "Domains of this app"), "docs.example"));
        waitFor(() -> List.of("docs.example").equals(data.webApp("b").getSettings().getSameAppDomains()));
        // Opened and confirmed unchanged, the entry stays.
        click(find(row(app, "Domains of this app"), "docs.example"));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertNotNull(find(row(app, "Domains of this app"), "docs.example"));
        // Idling lets the last save run before storage is read again.
        idle();
        data.load(context);
        assertEquals(List.of("docs.example"), effective().getSameAppDomains());
    }

    @Test
    public void aLanguagePairIsAdded() {
        WebAppSettingsActivity app = start(WebAppSettingsActivity.class, "webappUUID", "b");
        click(app.findViewById(R.id.btnAddOverride));
        pick("Translate");
        View row = row(app, "Translate");
        // The translator is switched on before an entry is added; one added entry gives one child
        // row and one saved pair.
        click(row.findViewById(R.id.switchTranslator));
        idle();
        click(row.findViewById(R.id.rowAddEntry));
        idle();
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.containerEntries)).getChildCount());
        waitFor(() -> data.webApp("b").getSettings().getAutoTranslatePairs() != null
                && data.webApp("b").getSettings().getAutoTranslatePairs().size() == 1);
        // The new pair's saved target is kept so that the test can see it change.
        String added = data.webApp("b").getSettings().getAutoTranslatePairs().values().iterator().next();
        click(row.findViewById(R.id.btnLanguageTo)); // a target picked from its menu is saved too
        android.view.Menu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // Item 1 of the target's popup menu is picked, after which the pair's saved value must
        // differ from the one kept above.
        menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
        waitFor(() -> !added.equals(data.webApp("b").getSettings().getAutoTranslatePairs().values().iterator().next()));
        data.load(context);
        assertEquals(1, effective().getAutoTranslatePairs().size());
        assertTrue(effective().isTranslatorEnabled());
    }

    @Test
    public void aSourceLanguageOfAnotherPairIsNotOfferedAgain() {
        WebAppSettings settings = new WebAppSettings();
        // Two pairs already exist, de to en and fr to en, and the row being edited has fr as its
        // source.
        settings.setAutoTranslatePairs(Map.of("de", "en", "fr", "en"));
        // Ref.ObjectRef is Kotlin's holder for a captured var; here it holds the edited row's
        // source language.
        Ref.ObjectRef current = new Ref.ObjectRef();
        current.element = "fr";
        List<String> labels = new LanguageOptions(new ArrayList<>(List.of("*", "de", "fr", "it")),
                new ArrayList<>(List.of("Any", "German", "French", "Italian")), null, settings, "autoTranslatePairs", current).invoke();
        // German is left out because it is the other pair's source. French stays as the row's own
        // source, and Any and Italian stay as well.
        assertEquals(List.of("Any", "French", "Italian"), labels);
    }

    @Test
    public void aGroupIsRenamedInItsSettings() {
        GroupSettingsActivity group = start(GroupSettingsActivity.class, "groupUUID", "g");
        // Tapping the title block opens the rename dialog, and its first EditText takes the new
        // name.
        click(group.findViewById(R.id.titleBlock));
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Home");
        click(dialog.findViewById(android.R.id.button1));
        assertEquals("Home", ((TextView) group.findViewById(R.id.txtGroupName)).getText().toString());
        waitFor(() -> "Home".equals(data.group("g").getTitle()));
        data.load(context);
        assertEquals("Home", data.group("g").getTitle());
    }

    @Test
    public void aSettingsScreenOfNoSuchAppCloses() {
        // Both screens are started for the uuid "gone", which the seeded data does not hold.
        Activity app = start(WebAppSettingsActivity.class, "webappUUID", "gone");
        Activity group = start(GroupSettingsActivity.class, "groupUUID", "gone");
        waitFor(() -> app.isFinishing() && group.isFinishing()); // each looks its uuid up off the main thread
        assertTrue(app.isFinishing());
        assertTrue(group.isFinishing());
    }

    /** The global settings that the engine reads at its start reach the runtime, as prefs and its certificate setting. */
    @Test
    public void theEngineIsGivenTheGlobalSettingsAtItsStart() throws Exception {
        WebAppSettings global = new WebAppSettings();
        global.setDisableQuic(true);
        // The test expects setDisableQuic to appear in the config file as
        // network.http.http3.enable false, and setUseSystemCerts to turn enterprise roots on.
        global.setUseSystemCerts(true);
        global.setCustomGeckoPrefs(Map.of("ui.key", "1"));
        DataTest.run(c -> data.setGlobalSettings(global, c));
        // Clearing the cached runtime makes getRuntime build a new one from the global settings
        // just saved.
        unnamed.ExtensionToggler.runtime = null;
        org.mozilla.geckoview.GeckoRuntimeSettings given = unnamed.ExtensionToggler.getRuntime(context).getSettings();
        idle(); // the new runtime's start-up work (its proxy bridge) runs, as in the app
        assertTrue(given.getEnterpriseRootsEnabled());
        // The custom pref ui.key follows the QUIC pref, both under prefs: and indented by two
        // spaces.
        assertEquals("prefs:\n  network.http.http3.enable: false\n  ui.key: 1\n",
            java.nio.file.Files.readString(java.nio.file.Path.of(given.getConfigFilePath())));
    }

    /**
     * Passes app b's, group g's and the global settings to EffectiveSettingsKt.effective, in that
     * order from the app outward.
     */
    private wtf.mazy.peel.model.EffectiveSettings effective() {
        WebApp app = data.webApp("b");
        return EffectiveSettingsKt.effective(app.getSettings(), data.group("g").getSettings(), data.getGlobalSettings());
    }

    /**
     * Adds one string extra when key is not null, runs the activity through setup, and idles so
     * that its posted work has run.
     */
    private <T extends Activity> T start(Class<T> type, String key, String value) {
        Intent intent = new Intent(context, type);
        if (key != null) intent.putExtra(key, value);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The row of the setting named [name]. */
    private static View row(Activity activity, String name) {
        // Climbs from the labelled view until one holds R.id.btnUndo, which marks a setting's row.
        // name must be on screen, or find returns null and this throws.
        View label = find(activity.getWindow().getDecorView(), name);
        while (label.findViewById(R.id.btnUndo) == null) label = (View) label.getParent();
        return label;
    }

    /** Picks the setting named [name] in the override picker, scrolling its list to it. */
    private static void pick(String name) {
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = find(window, androidx.recyclerview.widget.RecyclerView.class);
        // A RecyclerView binds views only near what it shows, so i steps 0, 3, 6 and so on below
        // the item count. The list is scrolled to each step until the name is bound; if it never
        // is, the final click throws.
        for (int i = 0; find(window, name) == null && i < list.getAdapter().getItemCount(); i += 3) {
            list.scrollToPosition(i);
            idle();
        }
        click(find(window, name));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 seconds. If
        // the condition still fails after that, the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The clickable view that shows [text] (or holds a view that does), else null. */
    private static View find(View view, String text) {
        // A match climbs to its first clickable ancestor, so a label inside a row returns the row.
        // The climb stops below a RecyclerView so that a list item rather than the list is
        // returned, and stops at the top of the tree when nothing is clickable.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched depth first, in order, and the first match wins.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Returns the first view of the type found depth first, parent before children, or null
        // when there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
