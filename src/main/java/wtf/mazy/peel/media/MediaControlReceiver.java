package wtf.mazy.peel.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.mozilla.geckoview.MediaSession;

/**
 * The notification's controls for MediaSessionHandler's session: the steps of DispatchReceiver
 * kind 4, which is this receiver once that merged class is in the build. A broadcast for another
 * web app or an older start (generation) is ignored; an absent extra matches.
 */
final class MediaControlReceiver extends BroadcastReceiver {
    private final MediaSessionHandler handler;

    MediaControlReceiver(MediaSessionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String uuid = intent.getStringExtra("webapp_uuid");
        int generation = intent.getIntExtra("generation", -1);
        if ((uuid != null && !uuid.equals(handler.webappUuid)) || (generation != -1 && generation != handler.notificationId)
                || intent.getAction() == null) return;
        MediaSession session = handler.mediaSession;
        switch (intent.getAction()) {
            case MediaPlaybackService.BROADCAST_SEEK_TO:
                if (session != null) session.seekTo(intent.getLongExtra("seek_position_ms", 0L) / 1000.0, false);
                break;
            case MediaPlaybackService.BROADCAST_PAUSE:
                if (session != null) session.pause();
                break;
            case MediaPlaybackService.BROADCAST_NEXT:
                if (session != null) session.nextTrack();
                break;
            case MediaPlaybackService.BROADCAST_PLAY:
                if (session != null) session.play();
                else handler.sendAction("wtf.mazy.peel.media.PAUSE");
                break;
            case MediaPlaybackService.BROADCAST_STOP:
                if (session != null) session.stop();
                handler.serviceRunning = false;
                break;
            case MediaPlaybackService.BROADCAST_PREVIOUS:
                if (session != null) session.previousTrack();
                break;
        }
    }
}
