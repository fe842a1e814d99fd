/*
 * Robolectric tests that drive BrowserActivity, IncomingLinkActivity and WebLinkActivity through
 * intents, GeckoView delegate callbacks, dialogs and synthetic touch events, then check URLs,
 * views and started intents. Most tests first write a group and two web apps with DataTest.seed
 * and reload DataManager, because the activities look a web app up there by its uuid. The open and
 * idle helpers are static and also used by DispatchTest. idle drains the main looper so that
 * posted work, dialog clicks and GeckoResult callbacks have run before a test asserts anything.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.card.MaterialCardView;

import java.time.Duration;
import java.util.ArrayList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.IncomingLinkActivity;
import wtf.mazy.peel.activities.WebLinkActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * The Robolectric application, which is the same context that seed and DataManager read from
     * and write to.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs the main looper until no task is due. Tests call it after any step whose effect is
     * posted rather than done at once.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the browser as the app does: for a web app's uuid, or a URL in a private session. */
    static BrowserActivity open(String uuid, String url) {
        // A null uuid leaves the extra unset, and the test with no web apps shows that this gives
        // a private session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("webappUUID", uuid);
        // With no data URI the activity loads the web app's own start URL, as the first test shows
        // for app "b".
        if (url != null) intent.setData(Uri.parse(url));
        // setup() takes the activity through create, start, resume and visible. The idle
        // afterwards lets the first load's posted work finish.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private void seed() {
        WebAppSettings group = new WebAppSettings();
        group.setSameAppDomains(List.of("cdn.example"));
        DataTest.seed(context, new WebAppSettings(), group);
        DataManager.INSTANCE.load(context);
    }

    @Test
    public void aWebAppOpensAtItsUrlAndTheProgressBarShowsOnlyWhileLoading() {
        seed();
        BrowserActivity activity = open("b", null);
        // "Mail" is the title seed gives to web app "b".
        assertEquals("https://b.example", activity.getCurrentUrl());
        assertEquals("Mail", activity.getTitle().toString());
        activity.geckoSession.loadUri("https://b.example/next");
        // runOneTask runs a single queued task, so the load has started but not finished and the
        // progress bar is still showing. The idle below completes the load and hides it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        idle();
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    /** Certificate authority "Home CA", the certificate of nas.home it signed, and a self-signed one (DER, base64). */
    private static final String CA = "MIIBezCCASGgAwIBAgIUQeIIBQHR2mfafkRZvN9l/QOUXeMwCgYIKoZIzj0EAwIwEjEQMA4GA1UEAwwHSG9tZSBDQTAgFw0yNjEyMTYyMjIwMDhaGA8yMTI2MTEyMjIyMjAwOFowEjEQMA4GA1UEAwwHSG9tZSBDQTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABOJ0PNtUVK74Bg+ZuxVrXyQHUWsQ1HJJ/nddUmf4d6fXFPGth5esv5kG/xKL6LyCiP1s6jd1eo3QkKgIAB7Gaw2jUzBRMB0GA1UdDgQWBBSIutMLQts5UpLI9HMy1ZXWzug9gDAfBgNVHSMEGDAWgBSIutMLQts5UpLI9HMy1ZXWzug9gDAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIBU8sCld4ivyeBOWlVer+V+4GBPc0iCBDSAWM/vj2s4dAiEAifReOkrHKi76YkfN5pW8MbdOfUzDBjpQRYCawh8OoFQ=", NAS = "MIIBIDCByAIUUxI1bruvK0MgNM/Dgj7XDgH4z80wCgYIKoZIzj0EAwIwEjEQMA4GA1UEAwwHSG9tZSBDQTAgFw0yNjEyMTYyMjIwMDhaGA8yMTI2MTEyMjIyMjAwOFowEzERMA8GA1UEAwwIbmFzLmhvbWUwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATW1hzb0QGlyVgz/0SzMuhZPKQcWGn75RmJTmgQQxYeYOVQxolJbbygt/ZYSdRSdl9StBd4PHGmBALmr9OFbgv7MAoGCCqGSM49BAMCA0cAMEQCIHcb0nonI/zBEvPkvCno/hrCbfM9ReFIQB1QGMbzDRRQAiBY/2YcGw68y5vs5zZ3Rk9uhJvuUBYff/WNCd7WILL5LQ==", SELF = "MIIBbjCCARWgAwIBAgIUOt1ADnBqTSzok0ID8xi1+d5YKkkwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBeDAgFw0yNjEyMTYyMjIwMzFaGA8yMTI2MTEyMjIyMjAzMVowDDEKMAgGA1UEAwwBeDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABBF6UukNcpgPcp3tO7EGPmubCi7hYNdyJWdpjbA34g7o6yrNxRQUly+LhMYfGXh46g32LdDYKWgW2PBGfI/SSEajUzBRMB0GA1UdDgQWBBQkf3tpMc6NwvUWfPK7aQciUyFjrDAfBgNVHSMEGDAWgBQkf3tpMc6NwvUWfPK7aQciUyFjrDAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0cAMEQCICpX7VelHDHVbzIs/L853sg0E4STJh7sAAwt3QokazjYAiBiQx7a3PXb3+E3yn3jnM8ftPQSXr/gfjrSjDD6RurdOg==";

    /** The page a certificate error on [der] shows in [host]: null for the engine's own. */
    private static String errorPage(BrowserActivity host, String der) {
        // Reports the error for nas.home unless a test names another host.
        return errorPage(host, der, "https://nas.home/");
    }

    private static String errorPage(BrowserActivity host, String der, String uri) {
        // parseCertificates reads PEM text, so the base64 DER is first wrapped by pem.
        java.security.cert.X509Certificate certificate = unnamed.CertificateUtils.parseCertificates(pem(der)).get(0);
        // Builds the same kind of error the engine reports for a bad certificate: code
        // ERROR_SECURITY_BAD_CERT in the security category, carrying the parsed certificate.
        GeckoResult<String> page = host.onLoadError(host.geckoSession, uri, new org.mozilla.geckoview.WebRequestError(
                org.mozilla.geckoview.WebRequestError.ERROR_SECURITY_BAD_CERT, org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_SECURITY, certificate));
        // A one-element array lets the lambda below store the page it receives.
        String[] shown = {null};
        // A null GeckoResult means the engine shows its own error page. Otherwise the data: URL is
        // decoded so that tests can match its script as plain text.
        if (page != null) page.accept(value -> shown[0] = Uri.decode(value));
        idle();
        return shown[0];
    }

    private static String pem(String der) {
        // Puts the PEM header and footer lines around the base64 body, each on its own line.
        return "-----BEGIN CERTIFICATE-----\n" + der + "\n-----END CERTIFICATE-----\n";
    }

    @Test
    public void aCertificateErrorGoesOnForATrustedAuthorityAndIsOfferedWhereTheAppAllowsIt() throws Exception {
        // The first settings passed to seed belong to web app "b", so only "b" allows the bypass
        // and "a" does not.
        WebAppSettings bypass = new WebAppSettings();
        bypass.setAllowCertBypass(true);
        DataTest.seed(context, bypass, new WebAppSettings());
        DataManager.INSTANCE.load(context);
        WebAppSettings global = new WebAppSettings();
        // The global trusted list holds the authority as PEM text.
        global.setTrustedCertificates(List.of(pem(CA)));
        DataTest.run(c -> DataManager.INSTANCE.setGlobalSettings(global, c));
        unnamed.ExtensionToggler.runtime = null; // the engine starts again, reading them
        BrowserActivity news = open("a", null);
        // On app "a" the nas.home certificate signed by the trusted authority gets a page that
        // adds a certificate exception and reloads, with no question asked.
        assertEquals("data:text/html,<script>document.addCertException(true).then(() => location.reload())</script>", errorPage(news, NAS));
        // The self-signed certificate is not from a trusted authority and "a" does not allow a
        // bypass, so the engine's own page stays.
        assertNull(errorPage(news, SELF));
        // The authority's certificate for nas.home, met at another host, is not passed silently.
        assertNull(errorPage(news, NAS, "https://files.home/"));
        // On "b", which allows a bypass, the same self-signed certificate gets a confirm page. It
        // names nas.home because the error's URI defaults to that host, not because of anything in
        // the certificate.
        assertTrue(errorPage(open("b", null), SELF).contains("if (confirm(\"The certificate of nas.home is not valid."));
    }

    @Test
    public void aProtectedWebAppOpensOnlyOnceUnlocked() {
        WebAppSettings locked = new WebAppSettings();
        // Only "b", the app opened below, is locked.
        locked.setBiometricProtection(true);
        DataTest.seed(context, locked, new WebAppSettings());
        DataManager.INSTANCE.load(context);
        BrowserActivity activity = open("b", null);
        // The unlock prompt is up and the page waits for it.
        assertEquals(true, activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof androidx.biometric.BiometricFragment));
        // An empty URL shows that nothing has been loaded while the prompt waits.
        assertEquals("", activity.getCurrentUrl());
    }

    @Test
    public void aLinkToAnotherDomainAsksAndOneOfTheAppsDomainsDoesNot() {
        seed();
        BrowserActivity activity = open("b", null);
        GeckoSession session = activity.geckoSession;
        // shop.cdn.example lies under the group's cdn.example, so the request is let through at
        // once: a null result and no dialog.
        assertNull(activity.onLoadRequest(session, link("https://shop.cdn.example/cart")));
        assertNull(ShadowDialog.getLatestDialog());

        // other.example is none of the app's domains, so a dialog is shown and the returned result
        // stays open until the user chooses.
        GeckoResult<AllowOrDeny> asked = activity.onLoadRequest(session, link("https://other.example/page"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing the row at position 1 denies the load in the app and starts an ACTION_VIEW
        // intent for the link, as the asserts below check.
        dialog.getListView().performItemClick(null, 1, 0);
        idle();
        AllowOrDeny[] answer = new AllowOrDeny[1];
        asked.accept(value -> answer[0] = value);
        idle();
        assertEquals(AllowOrDeny.DENY, answer[0]);
        Intent outside = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://other.example/page", outside.getDataString());
    }

    private static GeckoSession.NavigationDelegate.LoadRequest link(String uri) {
        // The link comes from b.example and targets the current window.
        return new GeckoSession.NavigationDelegate.LoadRequest(uri, "https://b.example/",
                GeckoSession.NavigationDelegate.TARGET_WINDOW_CURRENT, false, true, false);
    }

    @Test
    public void findInPageSendsTheQueryAndCountsTheEnginesMatches() {
        DataManager.INSTANCE.load(context);
        // No uuid plus a data: URL opens a private session showing a page whose text is "one two
        // one".
        BrowserActivity activity = open(null, "data:text/plain,one two one");
        activity.showFindInPage();
        TextView query = activity.findViewById(R.id.findInPageQuery);
        TextView counter = activity.findViewById(R.id.findInPageCounter);
        // Typing the query starts a search. The counter reads current/total: "one" occurs twice,
        // so it shows 1/2, Next moves it to 2/2, and "three" has no match, so it shows 0/0.
        query.setText("one");
        idle();
        assertEquals("1/2", counter.getText().toString());
        activity.findViewById(R.id.findInPageNext).performClick();
        idle();
        assertEquals("2/2", counter.getText().toString());
        query.setText("three");
        idle();
        assertEquals("0/0", counter.getText().toString());
    }

    @Test
    public void theFloatingTriggerOpensTheControlsAndHeldOnForgetsItsPlace() {
        WebAppSettings floating = new WebAppSettings();
        // Mode 2 shows the controls through a floating trigger instead of a bar.
        floating.setBrowserControlsMode(2);
        DataTest.seed(context, floating, new WebAppSettings());
        DataManager.INSTANCE.load(context);
        SharedPreferences place = context.getSharedPreferences("floating_trigger", Context.MODE_PRIVATE);
        // A stored trigger position (10 and 20 percent) that the long hold further down must
        // erase.
        place.edit().putFloat("offset_x_pct", 10f).putFloat("offset_y_pct", 20f).apply();
        BrowserActivity activity = open("b", null);
        View trigger = described(activity, MaterialCardView.class, R.string.browser_controls_show);
        // A DOWN and an UP with no delay between them count as a tap, which opens the controls.
        touch(trigger, MotionEvent.ACTION_DOWN);
        touch(trigger, MotionEvent.ACTION_UP);
        idle();
        View find = described(activity, ImageButton.class, R.string.find_in_page_hint);
        assertTrue(find.isShown());
        find.performClick();
        assertTrue(activity.findViewById(R.id.findInPageQuery).isShown());

        touch(trigger, MotionEvent.ACTION_DOWN);
        // The trigger is held for three long-press timeouts plus 10 ms, so the gesture counts as a
        // long hold and not a tap. After the UP the saved offsets are gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 3L + 10));
        touch(trigger, MotionEvent.ACTION_UP);
        assertFalse(place.contains("offset_x_pct"));
    }

    private static View described(BrowserActivity activity, Class<? extends View> type, int label) {
        // Collects every view of the given type under the root with PromptsTest.find and keeps the
        // first whose content description equals the label string. get() throws if no view
        // matches.
        return PromptsTest.find(activity.binding.getRoot(), type, new ArrayList<>()).stream()
                .filter(v -> activity.getString(label).equals(String.valueOf(v.getContentDescription()))).findFirst().get();
    }

    private static void touch(View view, int action) {
        // The event time is the current uptime, so after idleFor has advanced the clock the gap
        // between DOWN and UP matches the time held. Both events land at (5, 5) inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5f, 5f, 0));
    }

    @Test
    public void anIncomingLinkOpensInTheChosenWebApp() {
        seed();
        // A VIEW intent for a host that no web app owns opens the chooser.
        IncomingLinkActivity chooser = Robolectric.buildActivity(IncomingLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.example/news"))).setup().get();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // There are three rows with the two web apps seeded. Row 1 starts BrowserActivity for app
        // "b" with the link as its data, and the chooser then finishes.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        dialog.getListView().performItemClick(null, 1, 0);
        idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("b", started.getStringExtra("webappUUID"));
        assertEquals("https://x.example/news", started.getDataString());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void aLinkToAWebAppsHostOpensInThatAppFromOutsideAndFromThePrompt() {
        seed();
        // The b.example link matches app "b" and starts it directly. The x.example link matches no
        // app and goes to IncomingLinkActivity.
        for (String url : List.of("https://x.example/", "https://b.example/x")) {
            Robolectric.buildActivity(WebLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
            idle();
        }
        assertEquals("b", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("webappUUID"));
        assertEquals(IncomingLinkActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        BrowserActivity activity = open("a", null);
        // From app "a", a link to app "b"'s host brings up the prompt. Row 5 carries a start
        // drawable, and choosing it opens the link in "b".
        activity.onLoadRequest(activity.geckoSession, link("https://b.example/y"));
        android.widget.ListView prompt = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertNotNull(((TextView) prompt.getAdapter().getView(5, null, prompt)).getCompoundDrawablesRelative()[0]);
        prompt.performItemClick(null, 5, 0);
        idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("b", started.getStringExtra("webappUUID"));
        assertEquals("https://b.example/y", started.getDataString());
    }

    @Test
    public void withoutWebAppsALinkOpensPrivatelyAndAnUnknownAppFinishes() {
        // Nothing is seeded, so there are no web apps.
        DataManager.INSTANCE.load(context);
        // A shared text with words around the link: only the URL itself is taken, and with no web
        // app to choose it is opened with no uuid, that is, privately.
        Robolectric.buildActivity(IncomingLinkActivity.class,
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see https://x.example/a now")).setup();
        idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertNull(started.getStringExtra("webappUUID"));
        assertEquals("https://x.example/a", started.getDataString());

        // A uuid that DataManager does not know makes the browser finish at once.
        assertTrue(open("gone", null).isFinishing());
    }
}
