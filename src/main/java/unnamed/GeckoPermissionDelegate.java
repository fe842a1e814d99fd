/*
 * Answers GeckoView permission requests by combining each site setting's state, remembered
 * per-origin decisions and Android runtime permissions. Content and media requests pass through
 * checkPermission, which denies, runs the Android permission check, or for the asking state starts
 * a prompt while queuing repeat requests for the same key and origin. Media requests are settled
 * one entry at a time by promptNext, which carries the collected camera and microphone sources
 * forward before answering Gecko. Android checks go through the host, which asks the OS only when
 * a permission is missing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

import wtf.mazy.peel.browser.BaseSessionHost;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import wtf.mazy.peel.R;

public final class GeckoPermissionDelegate implements GeckoSession.PermissionDelegate {
    /**
     * Supplies effective settings, the context and the Android permission check and request.
     */
    public final PermissionHost host;
    /**
     * Holds session decisions, saved decisions and pending callback queues, all keyed by the pair
     * keyFor builds from a permission key and an origin.
     */
    public final PermissionStore permissionStore;

    public GeckoPermissionDelegate(BaseSessionHost baseSessionHost) {

        baseSessionHost.getClass();
        this.host = baseSessionHost;
        this.permissionStore = new PermissionStore(27);
    }

    /**
     * Maps the permission keys 1, 2 and 3, the same keys location, camera and microphone pass to
     * checkPermission, to their setting properties.
     */
    public static final Map permissionMap;

    /**
     * Calls back true at once when the host already holds every listed permission; otherwise asks
     * the OS and leaves the answer to the host's request.
     */
    public final void requestAndroidPermissions(List list, Function1 callback) {
        String[] permissions = (String[]) list.toArray(new String[0]);
        String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
        PermissionHost host = this.host;
        if (host.hasPermissions(permissionsCopy)) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        host.requestOsPermissions(permissions, callback);
    }

    /**
     * Settles one request for an origin by passing true or false to callback: state 0 is denied,
     * state 2 goes to the Android check, state 1 uses a remembered decision or prompts, and any
     * other state is denied.
     */
    public final void checkPermission(int state, List androidPermissions, int key, int promptResId, String origin, boolean remember, Function0 onPrompt, Function1 callback) {
        Boolean decision = null;
        PermissionStore store = this.permissionStore;
        // Only state 1 looks up remembered decisions, session ones first so they win over saved
        // ones; a null key from keyFor skips the lookup and leads to a prompt.
        if (state == 1) {
            origin.getClass();
            Pair storeKey = PermissionStore.keyFor(key, origin);
            if (storeKey != null) {
                decision = (Boolean) ((LinkedHashMap) store.sessionDecisions).get(storeKey);
                if (decision == null) {
                    decision = (Boolean) ((LinkedHashMap) store.savedDecisions).get(storeKey);
                }
            }
        }
        if (state == 0) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        Boolean denied = Boolean.FALSE;
        // A remembered false denies without any Android check.
        if (Intrinsics.areEqual(decision, denied)) {
            callback.invoke(denied);
            return;
        }
        // Example: state 1 with a remembered true skips this block and reaches the Android check
        // at the end, just as state 2 does.
        if (state != 2 && !Intrinsics.areEqual(decision, Boolean.TRUE)) {
            if (state == 1) {
                LinkedHashMap pending = (LinkedHashMap) store.pendingRequests;
                origin.getClass();
                Pair pendingKey = PermissionStore.keyFor(key, origin);
                if (pendingKey != null) {
                    // A prompt for this origin is already open; wait for its answer.
                    List waiting = (List) pending.get(pendingKey);
                    if (waiting != null) {
                        waiting.add(callback);
                        return;
                    }
                    // The first request for a key and origin opens the queue holding its own
                    // callback, so later ones join it instead of starting a second prompt.
                    pending.put(pendingKey, CollectionsKt.mutableListOf(new Function1[]{callback}));
                }
                // The Android result goes to PermissionDecisionCallback together with origin, key,
                // remember flag, prompt text and onPrompt.
                requestAndroidPermissions(androidPermissions, new PermissionDecisionCallback(this, origin, key, callback, remember, promptResId, onPrompt));
                return;
            }
            // States other than 0, 1 and 2 end here with a denial.
            callback.invoke(denied);
            return;
        }
        requestAndroidPermissions(androidPermissions, callback);
    }

    /**
     * Checks the entry at index i and hands MediaPromptCallback the list, index and sources
     * gathered so far. Past the last entry it grants the non-null sources, for example
     * grant(video, null) when only the camera was collected, or rejects when neither was.
     */
    public final void promptNext(final ArrayList arrayList, final int i, final String str, final GeckoSession.PermissionDelegate.MediaSource mediaSource, final GeckoSession.PermissionDelegate.MediaSource mediaSource2, final GeckoSession.PermissionDelegate.MediaCallback mediaCallback) {

        if (i >= arrayList.size()) {
            if (mediaSource == null && mediaSource2 == null) {
                mediaCallback.reject();
                return;
            } else {
                mediaCallback.grant(mediaSource, mediaSource2);
                return;
            }
        }
        final PendingMediaPermission pendingMediaPermission = (PendingMediaPermission) arrayList.get(i);
        // Media entries always pass remember true and no onPrompt action.
        checkPermission(pendingMediaPermission.state, pendingMediaPermission.androidPermissions, pendingMediaPermission.key, pendingMediaPermission.promptResId, str, true, null, new MediaPromptCallback(pendingMediaPermission, mediaSource, mediaSource2, this, arrayList, i, str, mediaCallback));
    }

    @Override
    public final void onAndroidPermissionsRequest(GeckoSession session, String[] permissions,
            GeckoSession.PermissionDelegate.Callback callback) {
        session.getClass();
        callback.getClass();
        if (permissions != null && permissions.length != 0) {
            // A null or empty permission array is rejected; otherwise the names are copied through
            // a list before the host check.
            String[] requested = (String[]) ArraysKt.toList(permissions).toArray(new String[0]);
            String[] requestedCopy = Arrays.copyOf(requested, requested.length);
            PermissionHost host = this.host;
            if (host.hasPermissions(requestedCopy)) {
                callback.grant();
                return;
            }
            // CallbackAdapter wraps Gecko's callback to receive the OS request result.
            host.requestOsPermissions(requested, new CallbackAdapter(callback, 11));
            return;
        }
        callback.reject();
    }

    @Override
    public final GeckoResult onContentPermissionRequest(GeckoSession session,
            GeckoSession.PermissionDelegate.ContentPermission permission) {
        session.getClass();
        permission.getClass();
        // The result is returned at once and completed later, possibly after a prompt; each branch
        // except the push-disabled one completes it through onDecision.
        GeckoResult result = new GeckoResult<>();
        int permissionType = permission.permission;
        ContentPermissionCallback onDecision = new ContentPermissionCallback(permissionType, 0, result);
        DeferredAction onPrompt = new DeferredAction(permission, 12);
        PermissionHost host = this.host;
        // Geolocation goes through location, a desktop notification through notifications, and
        // media key system access through the DRM setting. Every other type is denied.
        if (permissionType != GeckoSession.PermissionDelegate.PERMISSION_GEOLOCATION) {
            if (permissionType != GeckoSession.PermissionDelegate.PERMISSION_DESKTOP_NOTIFICATION) {
                if (permissionType != GeckoSession.PermissionDelegate.PERMISSION_MEDIA_KEY_SYSTEM_ACCESS) {
                    onDecision.invoke(Boolean.FALSE);
                    return result;
                }
                // The DRM setting's value is used as the decision, with no prompt and no Android
                // check.
                onDecision.invoke(host.getEffectiveSettings().getDrmAllowed());
                return result;
            }
            Context hostContext = host.getHostContext();
            hostContext.getClass();
            // Without push enabled in prefs, the result is completed with VALUE_PROMPT and no prompt is
            // shown.
            if (hostContext.getSharedPreferences("peel_prefs", 0).getBoolean("push_enabled", false)) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older releases
                // need no Android permission.
                List list = Build.VERSION.SDK_INT >= 33 ? CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS") : EmptyList.INSTANCE;
                int permission_prompt_notifications = R.string.permission_prompt_notifications;
                String uri = permission.uri;
                uri.getClass();
                // Notifications always use state 1 with key 4, so the site is asked unless a
                // decision is remembered, and they pass remember false, unlike location and media.
                checkPermission(1, list, 4, permission_prompt_notifications, uri, false, onPrompt, onDecision);
                return result;
            }
            result.complete(GeckoSession.PermissionDelegate.ContentPermission.VALUE_PROMPT);
            return result;
        }
        // Location takes its state from the effective settings and needs both coarse and fine
        // location.
        int locationPermission = host.getEffectiveSettings().getLocationPermission();
        List list = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"});
        int permission_prompt_location = R.string.permission_prompt_location;
        String uri = permission.uri;
        uri.getClass();
        checkPermission(locationPermission, list, 1, permission_prompt_location, uri, true, onPrompt, onDecision);
        return result;
    }

    @Override
    public final void onMediaPermissionRequest(GeckoSession session, String origin,
            GeckoSession.PermissionDelegate.MediaSource[] videoSources,
            GeckoSession.PermissionDelegate.MediaSource[] audioSources,
            GeckoSession.PermissionDelegate.MediaCallback callback) {
        session.getClass();
        origin.getClass();
        callback.getClass();
        // Builds at most two entries, camera before microphone, each holding the first source
        // offered; null or empty arrays add none, and promptNext then rejects.
        ArrayList list = new ArrayList<>();
        PermissionHost host = this.host;
        if (videoSources != null && videoSources.length != 0) {
            list.add(new PendingMediaPermission(host.getEffectiveSettings().getCameraPermission(), CollectionsKt.listOf("android.permission.CAMERA"), 2,
                    R.string.permission_prompt_camera, (GeckoSession.PermissionDelegate.MediaSource) ArraysKt.first(videoSources), true));
        }
        if (audioSources != null && audioSources.length != 0) {
            list.add(new PendingMediaPermission(host.getEffectiveSettings().getMicrophonePermission(),
                    CollectionsKt.listOf(new String[]{"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"}),
                    3, R.string.permission_prompt_microphone, (GeckoSession.PermissionDelegate.MediaSource) ArraysKt.first(audioSources),
                    false));
        }
        promptNext(list, 0, origin, null, null, callback);
    }

    static {

        Integer value = 1;
        LocationPermissionProperty locationPermissionProperty = LocationPermissionProperty.INSTANCE_PROPERTY;
        Integer value2 = 2;
        CameraPermissionProperty cameraPermissionProperty = CameraPermissionProperty.INSTANCE_PROPERTY;
        Integer value3 = 3;
        MicrophonePermissionProperty microphonePermissionProperty = MicrophonePermissionProperty.INSTANCE_PROPERTY;
        permissionMap = MapsKt.mapOf(new Pair[]{new Pair(value, locationPermissionProperty), new Pair(value2, cameraPermissionProperty), new Pair(value3, microphonePermissionProperty)});
    }
}
