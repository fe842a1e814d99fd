package org.unifiedpush.android.connector;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UnifiedPush connector's UnifiedPush functions (the connector is not served): the
 * distributor the user chose, and registrations sent to it as broadcasts (REGISTER with extras
 * token, application, message, vapid; UNREGISTER with token). The distributor answers by binding
 * the app's PushService (see PushBinder).
 */
public final class UnifiedPush {
    public static final String ACTION_REGISTER = "org.unifiedpush.android.distributor.REGISTER";
    public static final String ACTION_UNREGISTER = "org.unifiedpush.android.distributor.UNREGISTER";
    public static final String ACTION_NEW_ENDPOINT = "org.unifiedpush.android.connector.NEW_ENDPOINT";
    public static final String ACTION_MESSAGE = "org.unifiedpush.android.connector.MESSAGE";
    public static final String ACTION_UNREGISTERED = "org.unifiedpush.android.connector.UNREGISTERED";
    public static final String ACTION_REGISTRATION_FAILED = "org.unifiedpush.android.connector.REGISTRATION_FAILED";

    private UnifiedPush() {
    }

    /** The installed apps that take registrations. */
    public static List<String> getDistributors(Context context) {
        List<String> found = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(new Intent(ACTION_REGISTER), 0)) {
            if (!found.contains(info.activityInfo.packageName)) found.add(info.activityInfo.packageName);
        }
        return found;
    }

    public static void saveDistributor(Context context, String distributor) {
        new KeyManager(context).setDistributor(distributor);
    }

    /** The distributor the user chose, or null. */
    public static String getAckDistributor(Context context) {
        return new KeyManager(context).distributor();
    }

    public static void register(Context context, String instance, String messageForDistributor, String vapid, KeyManager keys) {
        String distributor = keys.distributor();
        if (distributor == null) return;
        String token = keys.register(instance);
        context.sendBroadcast(new Intent(ACTION_REGISTER).setPackage(distributor)
                .putExtra("token", token).putExtra("application", context.getPackageName())
                .putExtra("message", messageForDistributor).putExtra("vapid", vapid));
    }

    public static void unregister(Context context, String instance, KeyManager keys) {
        String token = keys.tokenOf(instance);
        String distributor = keys.distributor();
        if (token != null && distributor != null) {
            context.sendBroadcast(new Intent(ACTION_UNREGISTER).setPackage(distributor).putExtra("token", token));
        }
        keys.delete(instance);
    }
}
