/*
 * Bridges GeckoView media-session callbacks to MediaPlaybackService by sending it action intents,
 * and passes fullscreen video orientation to a listener. When foregroundEnabled is set, the first
 * play starts the service as a foreground service. After that, serviceRunning gates every update:
 * position, features, metadata and pause. Stop and deactivation post stopRunnable 30 seconds later
 * on a main-thread handler, and play or activation cancel it, with stopScheduled tracking that
 * post. release cancels the pending stop, sends STOP if the service runs, unregisters the receiver
 * and detaches from the Gecko session.
 */
package wtf.mazy.peel.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.Image;
import org.mozilla.geckoview.MediaSession;

import unnamed.ArtworkCallback;
import unnamed.DispatchReceiver;
import unnamed.MotionEventDispatcher;
import unnamed.TaggedRunnable;

import wtf.mazy.peel.activities.BrowserActivity;

public final class MediaSessionHandler implements MediaSession.Delegate {
    /**
     * When false, onPlay never starts the service, so serviceRunning stays false and every update
     * callback returns early.
     */
    public final boolean foregroundEnabled;
    public final MotionEventDispatcher orientationListener;
    /**
     * The application context rather than the activity, used for every service intent and for
     * unregistering the receiver.
     */
    public final Context context;

    public GeckoSession geckoSession;
    public MediaSession mediaSession;
    public String title = "";
    public String webappUuid = "";
    public Bitmap artwork;
    public PendingIntent contentIntent;
    /**
     * Incremented before each foreground start, so every new service start carries a fresh id; the
     * first start uses 1.
     */
    public int notificationId;
    /**
     * Set true only after startForegroundService succeeds, and cleared by release or by any
     * service call that throws.
     */
    public boolean serviceRunning;
    /**
     * Set whenever stopRunnable is posted and cleared whenever it is removed from the handler.
     */
    public boolean stopScheduled;
    public boolean receiverRegistered;
    public final Handler handler;
    public final TaggedRunnable stopRunnable;
    public final DispatchReceiver controlReceiver;

    public MediaSessionHandler(BrowserActivity activity, boolean foregroundEnabled, MotionEventDispatcher orientationListener) {
        this.foregroundEnabled = foregroundEnabled;
        this.orientationListener = orientationListener;
        Context appCtx = activity.getApplicationContext();
        this.context = appCtx;
        // The main looper makes the delayed stop run on the main thread, the same thread that set
        // the flags.
        this.handler = new Handler(Looper.getMainLooper());
        this.stopRunnable = new TaggedRunnable(this, 10);
        this.controlReceiver = new DispatchReceiver(this, 4);
    }

    public final void release() {
        // Removing the pending stop first keeps it from running after release.
        handler.removeCallbacks(stopRunnable);
        stopScheduled = false;
        if (serviceRunning) {
            sendAction("wtf.mazy.peel.media.STOP");
            serviceRunning = false;
        }
        if (receiverRegistered) {
            // The flag is cleared before unregistering, so a second release skips this block even
            // if unregisterReceiver throws.
            receiverRegistered = false;
            try {
                context.unregisterReceiver(controlReceiver);
            } catch (IllegalArgumentException ignored) {}
        }
        if (geckoSession != null) {
            // Detaching the delegate stops further media callbacks into this object.
            geckoSession.setMediaSessionDelegate(null);
        }
        geckoSession = null;
        mediaSession = null;
    }

    public final void sendAction(String action) {
        Intent intent = new Intent(context, MediaPlaybackService.class);
        intent.setAction(action);
        startServiceSafely(intent);
    }

    /**
     * Starting a service can throw IllegalStateException or SecurityException. Either one marks
     * the service as not running, so later callbacks stop sending updates, and the failed intent
     * is handed to reclaimStashedBitmap.
     */
    public final void startServiceSafely(Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException ignored) {
            serviceRunning = false;
            MediaPlaybackService.Companion.reclaimStashedBitmap(intent);
        }
    }

    @Override
    public void onActivated(GeckoSession session, MediaSession ms) {
        this.mediaSession = ms;
        // An activation within the 30-second window cancels the pending stop, so the service keeps
        // running.
        if (!stopScheduled) return;
        stopScheduled = false;
        handler.removeCallbacks(stopRunnable);
    }

    @Override
    public void onDeactivated(GeckoSession session, MediaSession ms) {
        // Clears the stored session only when it is the one being deactivated, so a different
        // session stored by another callback is kept.
        if (this.mediaSession == ms) {
            this.mediaSession = null;
        }
        if (!serviceRunning) return;
        stopScheduled = true;
        handler.removeCallbacks(stopRunnable);
        // Removing before posting keeps at most one pending stop, so repeated deactivations
        // restart the 30-second countdown instead of stacking.
        handler.postDelayed(stopRunnable, 30000L);
    }

    @Override
    public void onPlay(GeckoSession session, MediaSession ms) {
        this.mediaSession = ms;
        if (stopScheduled) {
            stopScheduled = false;
            handler.removeCallbacks(stopRunnable);
        }
        // The pending stop is cancelled above even when foreground mode is off.
        if (!foregroundEnabled) return;
        // A running service only resumes. Otherwise a new foreground start is built from the
        // current title, artwork, webapp id and content intent, with a fresh notification id.
        if (serviceRunning) {
            sendAction("wtf.mazy.peel.media.RESUME");
        } else {
            int i = ++notificationId;
            MediaPlaybackService.Companion companion = MediaPlaybackService.Companion;
            String str = title;
            Bitmap bitmap = artwork;
            String str2 = webappUuid;
            PendingIntent pendingIntent = contentIntent;
            Intent startIntent = companion.createStartIntent(context, str, bitmap, str2, i, pendingIntent);
            try {
                context.startForegroundService(startIntent);
                serviceRunning = true;
            } catch (IllegalStateException | SecurityException ignored) {
                serviceRunning = false;
                MediaPlaybackService.Companion.reclaimStashedBitmap(startIntent);
            }
        }
    }

    @Override
    public void onPause(GeckoSession session, MediaSession ms) {
        this.mediaSession = ms;
        if (!serviceRunning) return;
        sendAction("wtf.mazy.peel.media.PAUSE");
    }

    @Override
    public void onStop(GeckoSession session, MediaSession ms) {
        this.mediaSession = ms;
        if (!serviceRunning) return;
        // Stop pauses at once and ends the service only after 30 seconds with no new play or
        // activation.
        sendAction("wtf.mazy.peel.media.PAUSE");
        stopScheduled = true;
        handler.removeCallbacks(stopRunnable);
        handler.postDelayed(stopRunnable, 30000L);
    }

    @Override
    public void onPositionState(GeckoSession session,
                               MediaSession ms,
                               MediaSession.PositionState state) {
        this.mediaSession = ms;
        if (!serviceRunning) return;
        Intent intent = new Intent(context, MediaPlaybackService.class);
        intent.setAction("wtf.mazy.peel.media.UPDATE_POSITION");
        // Gecko gives seconds as doubles: a duration of 215.5 becomes 215500 ms, and the cast
        // drops fractions of a millisecond.
        intent.putExtra("duration_ms", (long)(state.duration * 1000.0));
        intent.putExtra("position_ms", (long)(state.position * 1000.0));
        intent.putExtra("playback_rate", (float) state.playbackRate);
        startServiceSafely(intent);
    }

    @Override
    public void onFullscreen(GeckoSession session,
                            MediaSession ms,
                            boolean isFullscreen,
                            MediaSession.ElementMetadata metadata) {
        if (!isFullscreen) {
            orientationListener.invoke(-1); // SCREEN_ORIENTATION_UNSPECIFIED
            return;
        }
        // Without positive width and height the orientation is left unchanged.
        if (metadata != null && metadata.width > 0 && metadata.height > 0) {
            // A 1080x1920 video (height greater than width) gives 12; a 1920x1080 or square video
            // gives 6.
            int orientation = metadata.height > metadata.width ? 12 : 6; // USER_PORTRAIT or SENSOR_LANDSCAPE
            orientationListener.invoke(orientation);
        }
    }

    @Override
    public void onFeatures(GeckoSession session,
                          MediaSession ms,
                          long features) {
        this.mediaSession = ms;
        // The flags are read before the serviceRunning check but sent only when the service runs:
        // bit 0x100 goes out as has_previous and bit 0x80 as has_next.
        boolean hasPrevious = (0x100L & features) != 0L;
        boolean hasNext = (0x80L & features) != 0L;
        if (!serviceRunning) return;
        Intent intent = new Intent(context, MediaPlaybackService.class);
        intent.setAction("wtf.mazy.peel.media.UPDATE_ACTIONS");
        intent.putExtra("has_previous", hasPrevious);
        intent.putExtra("has_next", hasNext);
        startServiceSafely(intent);
    }

    @Override
    public void onMetadata(GeckoSession session,
                          MediaSession ms,
                          MediaSession.Metadata meta) {
        this.mediaSession = ms;
        if (!serviceRunning) return;
        Intent intent = new Intent(context, MediaPlaybackService.class);
        intent.setAction("wtf.mazy.peel.media.UPDATE_METADATA");
        String title = meta.title;
        // Missing title, artist or album fields are sent as empty strings.
        intent.putExtra("track_title", title != null ? title : "");
        String artist = meta.artist;
        intent.putExtra("track_artist", artist != null ? artist : "");
        String album = meta.album;
        intent.putExtra("track_album", album != null ? album : "");
        startServiceSafely(intent);
        Image artwork = meta.artwork;
        if (artwork != null) {
            // Artwork is requested at 512 and delivered asynchronously to the callback, after the
            // text metadata intent has already been sent.
            GeckoResult<Bitmap> result = artwork.getBitmap(512);
            if (result != null) {
                result.accept(new ArtworkCallback(this, 3));
            }
        }
    }

}
