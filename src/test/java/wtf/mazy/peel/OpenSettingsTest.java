/*
 * Opens BrowserActivity under Robolectric for web app "b" with chosen settings. It then checks
 * that each setting shows up where it is read: the GeckoSession's settings, the runtime's colour
 * scheme, the window flags, the answers logged under GeckoPage, and the results of onLoadRequest.
 * Every test goes through open, which keeps the activity's controller in screen so that a test can
 * pause and resume that same activity.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoRuntimeSettings;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSessionSettings;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.ExtensionToggler;
import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** A web app's settings take effect when it opens, or at once where their timing says so. */
@RunWith(RobolectricTestRunner.class)
public class OpenSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<BrowserActivity> screen;

    /**
     * Seeds the store with the given settings and a fresh WebAppSettings, then loads it into
     * DataManager. It starts the activity with webappUUID "b" and, when url is not null, with that
     * URL as the intent's data. setup() carries the activity through create, start and resume, and
     * BrowserTest.idle() lets its posted work run before the caller asserts. A second call in the
     * same test replaces screen with the new controller.
     */
    private BrowserActivity open(WebAppSettings settings, String url) {
        DataTest.seed(context, settings, new WebAppSettings());
        DataManager.INSTANCE.load(context);
        Intent intent = new Intent(context, BrowserActivity.class).putExtra("webappUUID", "b");
        if (url != null) intent.setData(Uri.parse(url));
        screen = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        BrowserTest.idle();
        return screen.get();
    }

    @Test
    public void theAppsValuesReachItsSessionRuntimeAndWindowAsItOpens() {
        WebAppSettings settings = new WebAppSettings();
        settings.setRequestDesktop(true);
        settings.setUseCustomUserAgent(true);
        settings.setCustomUserAgent("Agent/1");
        settings.setColorScheme(2);
        settings.setDisableScreenshots(true);
        BrowserActivity activity = open(settings, null);
        GeckoSessionSettings session = activity.geckoSession.getSettings();
        assertEquals(GeckoSessionSettings.USER_AGENT_MODE_DESKTOP, session.getUserAgentMode());
        assertEquals("Agent/1", session.getUserAgentOverride());
        // The test expects a colour scheme of 2 to reach the shared runtime's settings as
        // COLOR_SCHEME_DARK.
        assertEquals(GeckoRuntimeSettings.COLOR_SCHEME_DARK, ExtensionToggler.INSTANCE.getRuntime(context).getSettings().getPreferredColorScheme());
        // FLAG_SECURE is one bit among the window's flags, so it is masked out rather than
        // compared with the whole value.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** What the page got, in order. */
    private static List<String> answers() {
        // Keeps only log lines holding " -> " and returns the text after it; 4 is the length of
        // that separator, so "x -> PromptResponse(0)" yields "PromptResponse(0)".
        return ShadowLog.getLogsForTag("GeckoPage").stream().filter(item -> item.msg.contains(" -> "))
                .map(item -> item.msg.substring(item.msg.indexOf(" -> ") + 4)).toList();
    }

    @Test
    public void theSavedSignInAnswersTheSiteWithoutADialog() {
        WebAppSettings settings = new WebAppSettings();
        settings.setUseBasicAuth(true);
        settings.setBasicAuthUsername("alice");
        settings.setBasicAuthPassword("s3cret");
        String challenge = "<meta http-equiv=WWW-Authenticate content='Basic realm=Staff'>";
        open(settings, "data:text/html,<base href='https://b.example/'>" + challenge);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("PromptResponse([alice, s3cret])"), answers());
        // Another site is not given the app's sign-in: the user is asked.
        open(settings, "data:text/html,<base href='https://other.example/'>" + challenge);
        assertNotNull(ShadowDialog.getLatestDialog());
        // ShadowLog keeps the first page's answer for the rest of the test, so a count that is
        // still 1 means the second page got nothing while its dialog waits.
        assertEquals(1, answers().size());
    }

    @Test
    public void thePageReloadsItselfAfterTheInterval() {
        WebAppSettings settings = new WebAppSettings();
        settings.setAutoReload(true);
        settings.setTimeAutoReload(5);
        open(settings, null);
        // Advancing the main looper's clock by the 5 seconds given to setTimeAutoReload lets one
        // reload fire, so the address is shown twice: once for the first load and once for the
        // reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, ShadowLog.getLogsForTag("GeckoPage").stream().filter(item -> item.msg.equals("shows https://b.example")).count());
    }

    @Test
    public void aSameAppDomainAddedWhileTheAppIsAwayIsFollowedWhenItComesBack() throws Exception {
        BrowserActivity activity = open(new WebAppSettings(), null);
        GeckoSession.NavigationDelegate.LoadRequest link = new GeckoSession.NavigationDelegate.LoadRequest("https://docs.example/a",
                "https://b.example/", GeckoSession.NavigationDelegate.TARGET_WINDOW_CURRENT, false, true, false);
        // A non-null result means the app answers this load to docs.example itself; null, as
        // GeckoView reads it, lets the engine carry on with the load in place.
        assertNotNull(activity.onLoadRequest(activity.geckoSession, link));
        WebAppSettings global = new WebAppSettings();
        global.setSameAppDomains(List.of("docs.example"));
        // The global settings change while the activity is paused, so a null from the second
        // onLoadRequest shows that resume reads the new same-app domain again.
        screen.pause();
        DataTest.run(c -> DataManager.INSTANCE.setGlobalSettings(global, c));
        screen.resume();
        assertNull(activity.onLoadRequest(activity.geckoSession, link));
    }
}
