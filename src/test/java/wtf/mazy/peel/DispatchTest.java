/*
 * Tests that open a browser on data: URLs containing a text prompt or a date-time input, answer
 * the dialogs shown, and check the answer through the "GeckoPage" log line ending in "->
 * PromptResponse(...)". A last test opens NotificationListActivity and checks the message shown
 * when push is turned on. The tests use BrowserTest.open and idle and the Ui.dialog helper.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.NotificationListActivity;
import wtf.mazy.peel.model.DataManager;

/** Jobs that run through the merged dispatch classes and that no other test takes. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    /**
     * Depth-first search for the first EditText in a view tree. It returns null if there is none.
     */
    private static EditText field(View view) {
        if (view instanceof EditText edit) return edit;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text prompt's OK confirms with what was typed (ActionDispatcher case 14). */
    @Test
    public void aTextPromptAnsweredWithTheTypedText() {
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        // The page asks with "Ann" as the default. Typing "Bea" over it must be what gets sent
        // back.
        BrowserTest.open(null, "data:text/html,<script>prompt('Your name?','Ann')</script>");
        AlertDialog dialog = Ui.dialog();
        field(dialog.getWindow().getDecorView()).setText("Bea");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BrowserTest.idle();
        assertTrue(ShadowLog.getLogsForTag("GeckoPage").stream().anyMatch(it -> it.msg.endsWith("-> PromptResponse(Bea)")));
    }

    /** A datetime-local input answers with its day and time joined (ActionDispatcher case 5). */
    @Test
    public void aDateTimeInputAnswersWithDayAndTime() {
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        // The input starts at 2024-03-05T09:07. Confirming both pickers without changes must send
        // that same value back.
        BrowserActivity activity = BrowserTest.open(null, "data:text/html,<input type=datetime-local value=2024-03-05T09:07>");
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_prompt")).requireDialog()
                .findViewById(com.google.android.material.R.id.confirm_button).performClick();
        BrowserTest.idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("time_prompt")).requireDialog()
                .findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        BrowserTest.idle();
        assertTrue(ShadowLog.getLogsForTag("GeckoPage").stream().anyMatch(it -> it.msg.endsWith("-> PromptResponse(2024-03-05T09:07)")));
    }

    /** Turning push on with no distributor installed says so (SwitchFunction kind 11). */
    @Test
    public void turningPushOnWithNoDistributorSaysSo() {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        // Clicks the menu item whose id is 1.
        shadowOf(list).clickMenuItem(1);
        AlertDialog dialog = Ui.dialog();
        assertEquals("No push distributor app is installed", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
