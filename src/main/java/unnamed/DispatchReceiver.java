/*
 * Routes each broadcast to one handler chosen by kind, which is fixed at construction along with
 * the target object that the chosen branch casts to its own type. Kind 0 and the default branch
 * hand work to an executor. Kinds 1 and 3 call the target directly, and kind 2 recomputes audio
 * output capabilities. Kind 4 drives a media session from notification action broadcasts, and kind
 * 5 forwards media-button key events. Each onReceive call runs exactly one branch and returns
 * nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.view.KeyEvent;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.mozilla.geckoview.MediaSession;

import wtf.mazy.peel.media.MediaSessionHandler;

public final class DispatchReceiver extends BroadcastReceiver {

    /**
     * Picks the branch in onReceive; target must have the type that branch casts to, or onReceive
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                BroadcastTaskHost taskHost = (BroadcastTaskHost) this.target;
                // The host's task with code 2 runs on the host's executor rather than on the
                // thread that delivered the broadcast.
                taskHost.executor.execute(new HostTask(taskHost, 2));
                return;
            case 1:
                ((BroadcastListener) this.target).onBroadcast();
                return;
            case 2:
                AudioRouteWatcher routeWatcher = (AudioRouteWatcher) this.target;
                // The sticky value replayed at registration is skipped, so only later broadcasts
                // recompute capabilities from the current device list, attributes and routed
                // device.
                if (!isInitialStickyBroadcast()) {
                    List devices = routeWatcher.connectedDevices();
                    routeWatcher.onCapabilitiesChanged(AudioOutputCapabilities.resolve(context, intent, (AudioAttributesHolder) routeWatcher.attributes, (AudioDeviceInfo) routeWatcher.routedDevice, devices));
                    return;
                }
                return;
            case 3:
                // The getClass calls act as null checks: a null context or intent throws
                // NullPointerException before the handler is reached.
                context.getClass();
                intent.getClass();
                ((IntentHandler) this.target).handleIntent(intent);
                return;
            case 4:
                MediaSessionHandler mediaSessionHandler = (MediaSessionHandler) this.target;
                intent.getClass();
                String stringExtra = intent.getStringExtra("webapp_uuid");
                // Ignore broadcasts meant for another web app or an older session generation.
                if (stringExtra == null || stringExtra.equals(mediaSessionHandler.webappUuid)) {
                    // A missing generation reads as -1 and is accepted, just as a missing uuid is;
                    // generation 3 against notificationId 4 is dropped.
                    int intExtra = intent.getIntExtra("generation", -1);
                    if (intExtra == -1 || intExtra == mediaSessionHandler.notificationId) {
                        String action = intent.getAction();
                        if (action != null) {
                            MediaSession mediaSession = mediaSessionHandler.mediaSession;
                            switch (action) {
                                case "wtf.mazy.peel.media.BROADCAST_SEEK_TO":
                                    long longExtra = intent.getLongExtra("seek_position_ms", 0L);
                                    if (mediaSession != null) {
                                        // The extra is in milliseconds and seekTo takes seconds,
                                        // so 1500 ms becomes 1.5; a missing extra seeks to 0.
                                        mediaSession.seekTo(longExtra / 1000.0, false);
                                        break;
                                    }
                                    break;
                                case "wtf.mazy.peel.media.BROADCAST_PAUSE":
                                    if (mediaSession != null) {
                                        mediaSession.pause();
                                        break;
                                    }
                                    break;
                                case "wtf.mazy.peel.media.BROADCAST_NEXT":
                                    if (mediaSession != null) {
                                        mediaSession.nextTrack();
                                        break;
                                    }
                                    break;
                                case "wtf.mazy.peel.media.BROADCAST_PLAY":
                                    if (mediaSession != null) {
                                        mediaSession.play();
                                        break;
                                    } else {
                                        mediaSessionHandler.sendAction("wtf.mazy.peel.media.PAUSE");
                                        break;
                                    }
                                case "wtf.mazy.peel.media.BROADCAST_STOP":
                                    if (mediaSession != null) {
                                        mediaSession.stop();
                                    }
                                    // Unlike the other actions, stop has an effect with no
                                    // session: serviceRunning is cleared whether or not a session
                                    // exists.
                                    mediaSessionHandler.serviceRunning = false;
                                    break;
                                case "wtf.mazy.peel.media.BROADCAST_PREVIOUS":
                                    if (mediaSession != null) {
                                        mediaSession.previousTrack();
                                        break;
                                    }
                                    break;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Other actions are ignored, and so is a media-button intent from which no key
                // event can be extracted.
                if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    KeyEvent keyEvent = MediaButtonIntents.extractKeyEvent(intent);
                    if (keyEvent != null) {
                        ((SessionControllerHolder) ((DelegatingAdapter) ((MediaButtonOwner) this.target).connection.adapter).delegate).controller.dispatchMediaButtonEvent(keyEvent);
                    }
                }
                return;
            default:
                ((Executor) ((ExecutorOwner) this.target).executor).execute(new DeferredTask(15, this, context));
        }
    }

}
