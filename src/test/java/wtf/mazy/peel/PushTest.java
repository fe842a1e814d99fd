package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission;
import org.mozilla.geckoview.WebPushSubscription;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.unifiedpush.android.connector.UnifiedPush;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.NotificationClickActivity;
import wtf.mazy.peel.activities.NotificationListActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initialisers run before the constructor body, so this runtime exists before the data
     * is seeded and the distributor installed.
     */
    private final GeckoRuntime runtime = ExtensionsTest.freshRuntime(app);

    public PushTest() {
        // JUnit makes a new instance for each test, so seeding, loading and installing the
        // distributor happen again before every test.
        DataTest.seed(app, new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(app);
        Distributor.install(app);
    }

    /** Turns push on from the list's menu with the distributor, then lets https://a.example/ subscribe. */
    private WebPushSubscription subscribe(NotificationListActivity list) throws Exception {
        // Menu item 1 opens the choice of distributors and item 0 of its list is picked; only then
        // is the site's subscription made through Distributor.
        shadowOf(list).clickMenuItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        return Distributor.subscribe(app, "https://a.example/", "https://push.example/e1");
    }

    @Test
    public void aSubscribedSitesMessageIsShownAndItsClickOpensTheApp() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        WebPushSubscription subscription = subscribe(list);
        assertEquals("https://push.example/e1", subscription.endpoint);
        // The message is sent for this subscription under the app's current token, and the title
        // in its JSON must become the notification's title.
        Distributor.message(Distributor.token(app), subscription, "{\"title\":\"Hello\",\"body\":\"World\"}");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ExtensionsTest.await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));

        // The notification's PendingIntent is not fired. Its saved Intent starts
        // NotificationClickActivity directly, which must finish and start BrowserActivity for app
        // a.
        Intent click = shadowOf(shown.contentIntent).getSavedIntent();
        NotificationClickActivity clicked = Robolectric.buildActivity(NotificationClickActivity.class, click).setup().get();
        ExtensionsTest.await(clicked::isFinishing);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, BrowserActivity.class), opened.getComponent());
        assertEquals("a", opened.getStringExtra("webappUUID"));
    }

    @Test
    public void theDistributorUnregisteringDropsTheSubscription() throws Exception {
        subscribe(Robolectric.buildActivity(NotificationListActivity.class).setup().get());
        // The distributor tells the app that its token is unregistered, through UnifiedPush's
        // ACTION_UNREGISTERED.
        Distributor.send(new Intent(UnifiedPush.ACTION_UNREGISTERED).putExtra("token", Distributor.token(app)));
        ExtensionsTest.await(() -> {
            try {
                // pushSubscriptions is a suspend function, so Java calls it through runBlocking,
                // with the lambda handed the continuation. The condition holds once the stored
                // list is empty.
                return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> DataManager.INSTANCE.pushSubscriptions(c)).equals(List.of());
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException, which the condition lambda cannot
                // throw, so it is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aMessageThatDoesNotDecryptIsDropped() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        subscribe(list);
        // These bytes are not an encrypted push message, so decrypting them fails and no
        // notification may appear.
        Distributor.send(new Intent(UnifiedPush.ACTION_MESSAGE).putExtra("token", Distributor.token(app)).putExtra("bytes", "plain".getBytes()));
        // With no event to wait for, the test sleeps and then makes one await pass before checking
        // that nothing was posted.
        Thread.sleep(200);
        ExtensionsTest.await(() -> true);
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void theListShowsTheSubscriptionAndDeletingItUnsubscribes() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        subscribe(list);
        // The site's notification permission, as the engine keeps it once the user allowed it.
        runtime.getStorageController().setPermission(new ContentPermission("https://a.example", null, false, 1, 1), 1);
        list.refreshPermissions();
        RecyclerView rows = list.findViewById(R.id.base_list);
        ExtensionsTest.await(() -> rows.getChildCount() == 1);
        assertEquals("a.example", ((TextView) rows.getChildAt(0).findViewById(R.id.item_primary)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.item_menu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ExtensionsTest.await(() -> rows.getChildCount() == 0);
        // Deleting the row sends UNREGISTER to the distributor's package and also removes the
        // stored subscription.
        assertEquals("org.distributor", Distributor.lastBroadcast(app, UnifiedPush.ACTION_UNREGISTER).getPackage());
        assertEquals(List.of(), kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DataManager.INSTANCE.pushSubscriptions(c)));
    }

    @Test
    public void deletingASubscriptionOfNoPermissionRemovesItsRow() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        subscribe(list);
        // No permission is set here, so the row comes from the subscription alone, and it must
        // still disappear when deleted.
        list.refreshPermissions();
        RecyclerView rows = list.findViewById(R.id.base_list);
        ExtensionsTest.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.item_menu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ExtensionsTest.await(() -> rows.getChildCount() == 0);
    }

    /** Push on again (its switch left off, the subscription kept): the distributor gets the stored subscription, whose messages still arrive. */
    @Test
    public void choosingTheDistributorAnewRegistersEachStoredSubscription() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        WebPushSubscription subscription = subscribe(list);
        // commit() writes synchronously, so the flag is off before the menu is used again.
        app.getSharedPreferences("peel_prefs", 0).edit().putBoolean("push_enabled", false).commit();
        Intent registered = Distributor.lastBroadcast(app, UnifiedPush.ACTION_REGISTER);
        shadowOf(list).clickMenuItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Compared by identity: a new REGISTER broadcast shows that the stored subscription was
        // registered again.
        ExtensionsTest.await(() -> Distributor.lastBroadcast(app, UnifiedPush.ACTION_REGISTER) != registered);
        Distributor.message(Distributor.token(app), subscription, "{\"title\":\"Again\"}");
        ExtensionsTest.await(() -> shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size() == 1);
    }
}
