/*
 * Drives the prompts that a data: page raises in BrowserActivity, each opened through
 * BrowserTest.open from markup or a script. Each test answers as a user would: through a dialog
 * button, the date picker, a list item, or a result handed to the file picker. It then compares
 * what the page received, read back from the GeckoPage log by answers. Small helpers fetch the
 * latest dialog, click one of its buttons and idle, and collect views of one type from a dialog's
 * tree.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** The page's prompts and permission requests, raised by a data: page's script, and what the page gets. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void load() {
        // DataManager is loaded before each test so that the opened activities find their app
        // records; the camera test loads it again after its own seeding.
        DataManager.INSTANCE.load(context);
    }

    /** What the page got, in order. */
    private static List<String> answers() {
        List<String> got = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GeckoPage")) {
            // Only lines holding " -> " are answers; the text after the 4-character separator is
            // kept, so "a -> PromptResponse(2)" adds "PromptResponse(2)".
            if (item.msg.contains(" -> ")) got.add(item.msg.substring(item.msg.indexOf(" -> ") + 4));
        }
        return got;
    }

    private static AlertDialog dialog() {
        // This is always Robolectric's latest dialog, so once one prompt is answered and the
        // looper has idled, it returns the next prompt's dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click lets the answer reach the page, and lets a following prompt open,
        // before the caller looks again.
        BrowserTest.idle();
    }

    @Test
    public void aConfirmAnsweredOkThenCancel() {
        BrowserTest.open(null, "data:text/html,<script>confirm('Save?'); confirm('Leave?')</script>");
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        // The second confirm becomes the latest dialog only after the first is answered; the test
        // expects OK to reach the page as PromptResponse(0) and Cancel as PromptResponse(2).
        assertEquals(List.of("PromptResponse(0)", "PromptResponse(2)"), answers());
    }

    @Test
    public void aDatePromptAnswersInTheFormatOfTheInput() {
        BrowserActivity activity = BrowserTest.open(null, "data:text/html,<input type=week value=2020-W53><input type=month>");
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_prompt");
        // Confirming the first picker without changing it gives back the week input's value in its
        // own week form, 2020-W53.
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        BrowserTest.idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("date_prompt")).dismiss();
        BrowserTest.idle();
        assertEquals(List.of("PromptResponse(2020-W53)", "PromptResponse(null)"), answers());
    }

    @Test
    public void aPickedDocumentReachesThePageAsAFileHoldingItsBytes() throws Exception {
        BrowserActivity activity = BrowserTest.open(null, "data:text/html,<input type=file>");
        Uri document = Uri.parse("content://docs/note.txt");
        // Robolectric's content resolver will serve the bytes of "Hello" when this content: URI is
        // opened.
        shadowOf(context.getContentResolver()).registerInputStream(document, new ByteArrayInputStream("Hello".getBytes()));
        // Answers the picker that the activity started for a result, with RESULT_OK and the
        // document's URI as its data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(document));
        Ui.waitFor(() -> !answers().isEmpty());
        // The regex strips the wrapper, so "PromptResponse([file:/x/note.txt])" leaves
        // "file:/x/note.txt". The page must get a file: URI rather than the content: one, and that
        // file must hold the document's bytes.
        Uri got = Uri.parse(answers().get(0).replaceAll("PromptResponse\\(\\[(.*)]\\)", "$1"));
        assertEquals("file", got.getScheme());
        assertEquals("Hello", new String(Files.readAllBytes(Paths.get(got.getPath()))));
    }

    @Test
    public void aChoiceIsAnsweredOnceAndOneClosedUnansweredIsDismissed() {
        BrowserTest.open(null, "data:text/html,<select><option>Red<option>Blue</select><select><option>Cat<option>Dog</select>");
        AlertDialog first = dialog();
        // Position 1 of the first list is Blue; a single answer containing Blue, plus the null for
        // the second list, shows that each prompt is answered exactly once.
        first.getListView().performItemClick(first.getListView().getChildAt(1), 1, 1);
        BrowserTest.idle();
        AlertDialog second = dialog();
        // Closing the second list without picking anything is expected to answer it with
        // PromptResponse(null).
        second.dismiss();
        BrowserTest.idle();
        List<String> got = answers();
        assertEquals(2, got.size());
        assertTrue(got.get(0), got.get(0).contains("Blue"));
        assertEquals("PromptResponse(null)", got.get(1));
    }

    @Test
    public void anEmptyUserNameIsRefused() {
        BrowserTest.open(null, "data:text/html,<meta http-equiv=WWW-Authenticate content='Basic realm=Staff'>");
        AlertDialog dialog = dialog();
        // The layouts come in tree order: the name field first, then the password field.
        List<TextInputLayout> fields = find(dialog.getWindow().getDecorView(), TextInputLayout.class, new ArrayList<>());
        fields.get(1).getEditText().setText("secret");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // With only the password filled in, the positive button leaves the dialog open, puts
        // auth_username_required on the name field, and sends nothing to the page.
        assertTrue(dialog.isShowing());
        assertEquals(dialog.getContext().getString(R.string.auth_username_required), fields.get(0).getError().toString());
        assertTrue(answers().isEmpty());

        fields.get(0).getEditText().setText(" ann ");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The name " ann " reaches the page trimmed to "ann".
        assertEquals(List.of("PromptResponse([ann, secret])"), answers());
    }

    @Test
    public void aCameraRequestIsDeniedByTheSettingOrAllowedAndRemembered() throws Exception {
        WebAppSettings deny = new WebAppSettings();
        // App "b" is seeded with a camera setting of 0, under which its request is expected to be
        // rejected with no dialog; app "a" keeps the default and asks the user.
        deny.setCameraPermission(0);
        DataTest.seed(context, deny, new WebAppSettings());
        DataManager.INSTANCE.load(context);
        // Granting Android's CAMERA permission to the application takes the system permission out
        // of the outcome, so only the app's setting and its dialog decide.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String page = "data:text/html,<base href='https://cam.example/'><script>getUserMedia({video: true})</script>";

        BrowserTest.open("b", page);
        assertNull(ShadowDialog.getLatestDialog());

        BrowserTest.open("a", page);
        AlertDialog dialog = dialog();
        Dialog shown = dialog;
        // The second check box in tree order is ticked before allowing, and the test expects app
        // a's camera setting to be saved as 2 afterwards.
        find(dialog.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(1).setChecked(true);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The setting is saved off the main thread.
        for (int i = 0; i < 100 && DataManager.INSTANCE.webApp("a").getSettings().isCameraPermission() == null; i++) {
            Thread.sleep(20);
            BrowserTest.idle();
        }
        assertEquals(Integer.valueOf(2), DataManager.INSTANCE.webApp("a").getSettings().isCameraPermission());

        BrowserTest.open("a", page);
        // The third open shows no new dialog, since the latest is still the one answered before;
        // the saved setting grants the request directly.
        assertEquals(shown, ShadowDialog.getLatestDialog());
        // There is one answer per open, in order: b's rejection, then a's grant after the dialog,
        // then a's grant from the saved setting.
        assertEquals(List.of("rejected", "granted video=camera audio=null", "granted video=camera audio=null"), answers());
    }

    /**
     * Collects every view in the tree that is an instance of type into out, depth first with each
     * parent before its children. It returns out so that callers can pass a fresh list and index
     * the result straight away.
     */
    static <T> List<T> find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }
}
