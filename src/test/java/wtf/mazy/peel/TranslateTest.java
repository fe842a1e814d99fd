/*
 * Checks page translation in BrowserActivity through GeckoView's translations controller. Each
 * test seeds settings for web app "b", opens a German data: page, and wraps the session's
 * translation delegate so that every requested pair is recorded in requested and then passed on to
 * the activity's page translator. The tests drive the translate dialog through its buttons:
 * positive translates, neutral shows the original, and the arrow swaps the languages. They then
 * check the recorded pairs and the activity's translate-button state.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.TranslationsController.SessionTranslation;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * JUnit makes a new instance for each test, so the list starts empty in each; a null entry
     * means the original was requested.
     */
    private final List<SessionTranslation.TranslationPair> requested = new ArrayList<>();

    /** Opens the web app "b" with the panel controls on a German page, noting each pair the page is translated to (null: the original). */
    private BrowserActivity open(WebAppSettings settings) {
        settings.setBrowserControlsMode(3);
        DataTest.seed(RuntimeEnvironment.getApplication(), settings, new WebAppSettings());
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        BrowserActivity activity = BrowserTest.open("b", "data:text/html,<html lang=\"de\"><p>Guten Tag</p></html>");
        SessionTranslation translation = activity.geckoSession.getSessionTranslation();
        // The delegate is set after the page has opened, so a translation started by the first
        // load is not recorded; this is why the auto-translate tests reload before reading
        // requested.
        translation.setDelegate(new SessionTranslation.Delegate() {
            @Override
            public void onTranslationStateChange(GeckoSession session, SessionTranslation.TranslationState state) {
                requested.add(state.requestedTranslationPair);
                // Each state is forwarded so the activity still updates as it would with its own
                // delegate.
                activity.getPageTranslator().onTranslationStateChange(session, state);
            }
        });
        return activity;
    }

    private static AlertDialog openDialog(BrowserActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its content description inside the panel controls; found.get(0)
        // throws if it is missing.
        activity.findViewById(R.id.panelControls).findViewsWithText(found, "Translate page", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        BrowserTest.idle();
        // The dialog is taken as the latest one shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPageIsTranslatedFromTheBrowserMenuThenShownInTheOriginal() {
        BrowserActivity activity = open(new WebAppSettings());
        assertEquals(false, activity.getTranslateButtonActive());
        AlertDialog dialog = openDialog(activity);
        Button from = dialog.findViewById(R.id.btnLanguageFrom);
        Button to = dialog.findViewById(R.id.btnLanguageTo);
        // The source language comes from the page's lang="de".
        assertEquals("German", from.getText().toString());
        assertEquals("English", to.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BrowserTest.idle();
        // The first recorded pair is the one the positive button requested.
        assertEquals("de", requested.get(0).fromLanguage);
        assertEquals("en", requested.get(0).toLanguage);
        assertTrue(activity.getTranslateButtonActive());

        dialog = openDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        BrowserTest.idle();
        // The neutral button records a null pair, meaning the original, and turns the button state
        // off.
        assertNull(requested.get(requested.size() - 1));
        assertEquals(false, activity.getTranslateButtonActive());
    }

    @Test
    public void theLanguagesSwap() {
        BrowserActivity activity = open(new WebAppSettings());
        AlertDialog dialog = openDialog(activity);
        // The arrow swaps the two buttons' languages before anything is requested, so the request
        // is English to German.
        dialog.findViewById(R.id.btnLanguageArrow).performClick();
        assertEquals("English", ((Button) dialog.findViewById(R.id.btnLanguageFrom)).getText().toString());
        assertEquals("German", ((Button) dialog.findViewById(R.id.btnLanguageTo)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BrowserTest.idle();
        assertEquals("en", requested.get(0).fromLanguage);
        assertEquals("de", requested.get(0).toLanguage);
    }

    @Test
    public void anAutoTranslatePairTranslatesAPageInItsLanguageWhenItLoads() {
        WebAppSettings settings = new WebAppSettings();
        settings.setTranslatorEnabled(true);
        settings.setAutoTranslatePairs(Map.of("de", "fr"));
        BrowserActivity activity = open(settings);
        // The page's first load was translated by the session's own delegate, the host's PageTranslator.
        assertTrue(activity.getTranslateButtonActive());
        // Reloading records a fresh state, and the last entry shows the auto pair de to fr being
        // applied.
        activity.reload();
        BrowserTest.idle();
        SessionTranslation.TranslationPair pair = requested.get(requested.size() - 1);
        assertNotNull(pair);
        assertEquals("de", pair.fromLanguage);
        assertEquals("fr", pair.toLanguage);
    }

    @Test
    public void aShownOriginalStaysUntilThePageLanguageChanges() {
        WebAppSettings settings = new WebAppSettings();
        settings.setTranslatorEnabled(true);
        // Two pairs, so the test can tell the German page's pair from the French page's pair.
        settings.setAutoTranslatePairs(Map.of("de", "fr", "fr", "en"));
        BrowserActivity activity = open(settings);
        // Shows the original of the auto-translated German page.
        openDialog(activity).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        BrowserTest.idle();
        activity.reload();
        BrowserTest.idle();
        // After a reload the last request is still null: the original stays for the same language.
        assertNull(requested.get(requested.size() - 1));
        // A page in French drops the original choice and applies the fr to en pair.
        activity.geckoSession.loadUri("data:text/html,<html lang=\"fr\"><p>Bonjour</p></html>");
        BrowserTest.idle();
        SessionTranslation.TranslationPair pair = requested.get(requested.size() - 1);
        assertEquals("fr", pair.fromLanguage);
        assertEquals("en", pair.toLanguage);
    }
}
