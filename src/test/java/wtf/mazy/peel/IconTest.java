/*
 * Seeds two apps, saves a 4×4 bitmap as app "a"'s icon, then opens that app's settings screen and
 * drives the icon's menu by clicks. Choosing an image is expected to launch a GET_CONTENT picker
 * for any image type. Removing the icon is expected to delete the PNG under icons/ that is named
 * after the app's UUID.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.activities.WebAppSettingsActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** The custom icon's menu (ActionClickListener kind 1): choose an image, or remove the icon. */
@RunWith(RobolectricTestRunner.class)
public class IconTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager data = DataManager.INSTANCE;

    @Test
    public void menuPicksAnImageOrRemovesTheIcon() throws Exception {
        // Seeding and loading come before the activity is built so that webApp("a") exists for
        // both the icon save and the settings screen.
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
        data.load(context);
        data.webApp("a").saveIcon(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        WebAppSettingsActivity app = Robolectric.buildActivity(WebAppSettingsActivity.class,
                new Intent().putExtra("webappUUID", "a")).setup().get();
        // The icon view may only appear once the screen has settled, so the test waits rather than
        // reading it at once.
        Ui.waitFor(() -> app.findViewById(R.id.imgWebAppIcon) != null);
        ImageView icon = app.findViewById(R.id.imgWebAppIcon);
        assertNotNull(icon.getDrawable());

        icon.performClick();
        Ui.clickText("Choose an image");
        // Robolectric records the picker intent instead of launching anything, so only its action
        // and MIME type can be checked.
        Intent picker = shadowOf(app).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        icon.performClick();
        Ui.clickText("Remove the icon");
        // The icon file is expected at icons/<uuid>.png under the app's files directory, here
        // icons/a.png.
        assertFalse(new java.io.File(context.getFilesDir(), "icons/a.png").exists());
    }
}
