package wtf.mazy.peel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Parcel;

import com.google.crypto.tink.apps.webpush.WebPushHybridEncrypt;

import java.util.List;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebPushSubscription;
import org.robolectric.Robolectric;
import org.unifiedpush.android.connector.UnifiedPush;

import unnamed.ExtensionToggler;
import wtf.mazy.peel.push.PeelPushService;

/**
 * The UnifiedPush distributor app, as the start and the tests play it: it takes the app's REGISTER
 * broadcasts, binds the app's PushService and sends it endpoints and encrypted messages. The site
 * that subscribes is played through the engine stand-in's WebPushController.
 */
final class Distributor {
    static final String PACKAGE = "org.distributor";

    static void install(Application app) {
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = new ActivityInfo();
        receiver.activityInfo.packageName = PACKAGE;
        receiver.activityInfo.name = PACKAGE + ".Receiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(UnifiedPush.ACTION_REGISTER), receiver);
    }

    static Intent lastBroadcast(Application app, String action) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) if (action.equals(sent.get(i).getAction())) return sent.get(i);
        return null;
    }

    static String token(Application app) {
        return lastBroadcast(app, UnifiedPush.ACTION_REGISTER).getStringExtra("token");
    }

    /** Hands event to the app's PushService through its binder, as one transaction. */
    static void send(Intent event) {
        IBinder binder = Robolectric.buildService(PeelPushService.class).create().get().onBind(new Intent());
        Parcel data = Parcel.obtain();
        event.writeToParcel(data, 0);
        data.setDataPosition(0);
        try {
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The site at scope subscribes; the distributor answers the registration with endpoint. */
    static WebPushSubscription subscribe(Application app, String scope, String endpoint) throws Exception {
        Intent before = lastBroadcast(app, UnifiedPush.ACTION_REGISTER);
        GeckoResult<WebPushSubscription> result = ExtensionToggler.getRuntime(app).getWebPushController().subscribe(scope, null);
        ExtensionsTest.await(() -> lastBroadcast(app, UnifiedPush.ACTION_REGISTER) != before);
        send(new Intent(UnifiedPush.ACTION_NEW_ENDPOINT).putExtra("token", token(app)).putExtra("endpoint", endpoint));
        WebPushSubscription[] got = new WebPushSubscription[1];
        result.accept(s -> got[0] = s);
        ExtensionsTest.await(() -> got[0] != null);
        return got[0];
    }

    /** The push server's message text for subscription, encrypted to its keys (RFC 8291). */
    static void message(String token, WebPushSubscription subscription, String text) throws Exception {
        byte[] bytes = new WebPushHybridEncrypt.Builder().withAuthSecret(subscription.authSecret)
                .withRecipientPublicKey(subscription.browserPublicKey).build().encrypt(text.getBytes(), null);
        send(new Intent(UnifiedPush.ACTION_MESSAGE).putExtra("token", token).putExtra("bytes", bytes));
    }
}
