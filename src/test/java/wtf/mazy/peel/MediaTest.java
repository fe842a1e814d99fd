/*
 * Opens a web app in the browser on a data: page whose script sets media session metadata and
 * plays audio, then inspects the posted notification and fires its actions. openPlaying seeds the
 * apps with app "b"'s background-playback setting, opens "b" and runs pending services. tap sends
 * the matching action's PendingIntent and runs services again, so each check sees the effect.
 * Pause is expected to turn the buttons to Play and Stop, and Stop to remove the notification.
 * Closing the browser also removes it, and with background playback off nothing is posted.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** A web app's media notification (MediaSessionHandler, MediaPlaybackService) and its controls. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * An inline data: URL needs no network; its title and artist are expected in the notification
     * text as "Song · Band".
     */
    private static final String PAGE = "data:text/html,<script>navigator.mediaSession.metadata = "
            + "new MediaMetadata({title: 'Song', artist: 'Band'}); audio.play()</script>";
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    private void openPlaying(boolean background) throws Exception {
        WebAppSettings settings = new WebAppSettings();
        settings.setAllowMediaPlaybackInBackground(background);
        DataTest.seed(context, settings, new WebAppSettings());
        DataManager.INSTANCE.load(context);
        BrowserTest.open("b", PAGE);
        // Runs the started services so the notification is posted before the test reads it.
        Services.run();
    }

    private List<String> actions(Notification shown) {
        List<String> titles = new ArrayList<>();
        // Collects the button labels in order, for example Pause then Stop.
        for (Notification.Action action : shown.actions) titles.add(action.title.toString());
        return titles;
    }

    private void tap(String action) throws Exception {
        for (Notification.Action a : shadowOf(manager).getAllNotifications().get(0).actions) {
            // contentEquals compares against the CharSequence title, so a styled label still
            // matches; every action carrying that label is sent.
            if (action.contentEquals(a.title)) a.actionIntent.send();
        }
        Services.run();
    }

    @Test
    public void playingMediaPostsTheAppsNotificationWhosePauseAndStopReachThePage() throws Exception {
        openPlaying(true);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Mail", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Song · Band", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(List.of("Pause", "Stop"), actions(shown));

        tap("Pause"); // the page's session pauses and tells the handler, which tells the service
        assertEquals(List.of("Play", "Stop"), actions(shadowOf(manager).getAllNotifications().get(0)));

        tap("Stop");
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void closingTheBrowserStopsTheServiceAndItsNotification() throws Exception {
        WebAppSettings settings = new WebAppSettings();
        settings.setAllowMediaPlaybackInBackground(true);
        DataTest.seed(context, settings, new WebAppSettings());
        DataManager.INSTANCE.load(context);
        var browser = org.robolectric.Robolectric.buildActivity(wtf.mazy.peel.activities.BrowserActivity.class,
                new Intent(context, wtf.mazy.peel.activities.BrowserActivity.class).putExtra("webappUUID", "b")
                        .setData(android.net.Uri.parse(PAGE))).setup();
        Services.run();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // The browser goes through pause, stop and destroy like a closing activity; the service
        // should then stop and take its notification with it.
        browser.pause().stop().destroy();
        Services.run();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void withoutTheBackgroundSettingPlayingPostsNothing() throws Exception {
        openPlaying(false);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aControlForAnotherAppOrAnOlderStartIsIgnored() throws Exception {
        openPlaying(true);
        // Neither broadcast should act: one names app "a", which isn't playing, and the other
        // names "b" with generation 0, which the test expects to count as an older start.
        for (Intent pause : List.of(new Intent("wtf.mazy.peel.media.BROADCAST_PAUSE").putExtra("webapp_uuid", "a"),
                new Intent("wtf.mazy.peel.media.BROADCAST_PAUSE").putExtra("webapp_uuid", "b").putExtra("generation", 0))) {
            // setPackage keeps each broadcast inside this app's package.
            context.sendBroadcast(pause.setPackage(context.getPackageName()));
            Services.run();
        }
        assertEquals(List.of("Pause", "Stop"), actions(shadowOf(manager).getAllNotifications().get(0)));
    }
}
