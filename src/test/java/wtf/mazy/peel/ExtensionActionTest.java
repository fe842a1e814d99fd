/*
 * Installs a one-file extension with a toolbar action into a fresh engine, seeds app data, opens
 * app b's browser and clicks through the Extensions control to the action's popup. The install is
 * awaited before the data is loaded and the browser opened.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.PopupActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** An installed extension's toolbar action in the browser: listed under the Extensions control, its popup opened. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionActionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theActionOfAnInstalledExtensionOpensItsPopup() throws Exception {
        // The package holds only a manifest; its title and popup are what the dialog and the
        // started popup are checked against.
        File xpi = File.createTempFile("action", ".xpi");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(xpi))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(("{\"name\":\"Notes\",\"version\":\"1\",\"browser_action\":{\"default_title\":\"Take a note\","
                    + "\"default_popup\":\"popup.html\"},\"browser_specific_settings\":{\"gecko\":{\"id\":\"notes@test\"}}}").getBytes());
        }
        // One-element array so the lambda can set it while await polls it.
        boolean[] installed = {false};
        ExtensionsTest.freshRuntime(context).getWebExtensionController().install("file://" + xpi.getAbsolutePath())
                .accept(extension -> installed[0] = true);
        ExtensionsTest.await(() -> installed[0]);
        WebAppSettings panel = new WebAppSettings();
        // Controls mode 3 is passed through seed as given; the test then expects the Extensions
        // control in this browser.
        panel.setBrowserControlsMode(3);
        DataTest.seed(context, panel, new WebAppSettings());
        // Load after seeding so the data manager holds the seeded apps before the browser opens
        // app b.
        DataManager.INSTANCE.load(context);
        BrowserActivity activity = BrowserTest.open("b", null);

        // The control is added asynchronously, so it is polled for rather than looked up once.
        ExtensionsTest.await(() -> extensionsControl(activity) != null);
        extensionsControl(activity).performClick();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is the action's default_title, not the extension's name.
        assertEquals("Take a note", String.valueOf(actions.getListView().getAdapter().getItem(0)));
        actions.getListView().performItemClick(null, 0, 0);

        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopupActivity.class.getName(), popup.getComponent().getClassName());
        // The popup title is the manifest name, Notes, not the action title.
        assertEquals("Notes", popup.getStringExtra("popup_title"));
    }

    /**
     * Scans the image buttons under the browser's root for the one described by the extensions
     * string; returns null until it exists, which lets await poll it.
     */
    private static View extensionsControl(BrowserActivity activity) {
        return PromptsTest.find(activity.binding.getRoot(), ImageButton.class, new ArrayList<>()).stream()
                .filter(v -> activity.getString(R.string.extensions).equals(String.valueOf(v.getContentDescription())))
                .findFirst().orElse(null);
    }
}
