package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.crypto.tink.apps.webpush.WebPushHybridEncrypt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission;
import org.mozilla.geckoview.WebPushSubscription;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.unifiedpush.android.connector.UnifiedPush;

import unnamed.ExtensionToggler;
import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.NotificationClickActivity;
import wtf.mazy.peel.activities.NotificationListActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;
import wtf.mazy.peel.push.PeelPushService;

/** The test plays the distributor app: it takes the REGISTER broadcast and binds PeelPushService. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GeckoRuntime runtime = ExtensionsTest.freshRuntime(app);
    private final IBinder service = Robolectric.buildService(PeelPushService.class).create().get().onBind(new Intent());

    public PushTest() throws Exception {
        DataTest.seed(app, new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(app);
        ResolveInfo distributor = new ResolveInfo();
        distributor.activityInfo = new ActivityInfo();
        distributor.activityInfo.packageName = "org.distributor";
        distributor.activityInfo.name = "org.distributor.Receiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(UnifiedPush.ACTION_REGISTER), distributor);
    }

    private void send(Intent event) {
        Parcel data = Parcel.obtain();
        event.writeToParcel(data, 0);
        data.setDataPosition(0);
        try {
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) if (action.equals(sent.get(i).getAction())) return sent.get(i);
        return null;
    }

    /** Turns push on from the list's menu with the distributor, then lets https://a.example/ subscribe. */
    private WebPushSubscription subscribe(NotificationListActivity list) throws Exception {
        shadowOf(list).clickMenuItem(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        GeckoResult<WebPushSubscription> result = runtime.getWebPushController().subscribe("https://a.example/", null);
        ExtensionsTest.await(() -> lastBroadcast(UnifiedPush.ACTION_REGISTER) != null);
        String token = lastBroadcast(UnifiedPush.ACTION_REGISTER).getStringExtra("token");
        send(new Intent(UnifiedPush.ACTION_NEW_ENDPOINT).putExtra("token", token).putExtra("endpoint", "https://push.example/e1"));
        WebPushSubscription[] got = new WebPushSubscription[1];
        result.accept(s -> got[0] = s);
        ExtensionsTest.await(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void aSubscribedSitesMessageIsShownAndItsClickOpensTheApp() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        WebPushSubscription subscription = subscribe(list);
        assertEquals("https://push.example/e1", subscription.endpoint);
        String token = lastBroadcast(UnifiedPush.ACTION_REGISTER).getStringExtra("token");

        byte[] message = new WebPushHybridEncrypt.Builder().withAuthSecret(subscription.authSecret)
                .withRecipientPublicKey(subscription.browserPublicKey).build()
                .encrypt("{\"title\":\"Hello\",\"body\":\"World\"}".getBytes(), null);
        send(new Intent(UnifiedPush.ACTION_MESSAGE).putExtra("token", token).putExtra("bytes", message));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ExtensionsTest.await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));

        Intent click = shadowOf(shown.contentIntent).getSavedIntent();
        NotificationClickActivity clicked = Robolectric.buildActivity(NotificationClickActivity.class, click).setup().get();
        ExtensionsTest.await(clicked::isFinishing);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, BrowserActivity.class), opened.getComponent());
        assertEquals("a", opened.getStringExtra("webappUUID"));
    }

    @Test
    public void aMessageThatDoesNotDecryptIsDropped() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        subscribe(list);
        String token = lastBroadcast(UnifiedPush.ACTION_REGISTER).getStringExtra("token");
        send(new Intent(UnifiedPush.ACTION_MESSAGE).putExtra("token", token).putExtra("bytes", "plain".getBytes()));
        Thread.sleep(200);
        ExtensionsTest.await(() -> true);
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void theListShowsTheSubscriptionAndDeletingItUnsubscribes() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        WebPushSubscription subscription = subscribe(list);
        // The site's notification permission, as the engine keeps it once the user allowed it.
        runtime.getStorageController().setPermission(new ContentPermission("https://a.example", null, false, 1, 1), 1);
        list.refreshPermissions();
        RecyclerView rows = list.findViewById(R.id.base_list);
        ExtensionsTest.await(() -> rows.getChildCount() == 1);
        assertEquals("a.example", ((TextView) rows.getChildAt(0).findViewById(R.id.item_primary)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.item_menu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ExtensionsTest.await(() -> rows.getChildCount() == 0);
        assertEquals("org.distributor", lastBroadcast(UnifiedPush.ACTION_UNREGISTER).getPackage());
        assertEquals(List.of(), kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DataManager.INSTANCE.pushSubscriptions(c)));
    }
}
