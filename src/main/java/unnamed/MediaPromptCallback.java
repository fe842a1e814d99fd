/*
 * Handles the user's answer for one source of a media request that the delegate prompts for one by
 * one. It keeps the best video and audio sources granted so far. A grant replaces the video or the
 * audio pick, as pending says, and a denial leaves both as they were. Then it hands both to
 * promptNext with the next index.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoSession;

/**
 * The decision on one camera or microphone source of a media request: an allowed source joins
 * those granted so far, and the delegate goes on with the next source of the request.
 */
public final class MediaPromptCallback implements Function1 {
    public final PendingMediaPermission pending;
    public final GeckoSession.PermissionDelegate.MediaSource video;
    public final GeckoSession.PermissionDelegate.MediaSource audio;
    public final GeckoPermissionDelegate delegate;
    public final ArrayList list;
    public final int index;
    public final String origin;
    public final GeckoSession.PermissionDelegate.MediaCallback mediaCallback;

    public MediaPromptCallback(PendingMediaPermission pending, GeckoSession.PermissionDelegate.MediaSource video, GeckoSession.PermissionDelegate.MediaSource audio, GeckoPermissionDelegate delegate, ArrayList list, int index, String origin, GeckoSession.PermissionDelegate.MediaCallback mediaCallback) {
        this.pending = pending;
        this.video = video;
        this.audio = audio;
        this.delegate = delegate;
        this.list = list;
        this.index = index;
        this.origin = origin;
        this.mediaCallback = mediaCallback;
    }

    @Override
    public final Object invoke(Object allowed) {
        boolean granted = (Boolean) allowed;
        // For example, with no video so far and a camera source granted, nextVideo becomes that
        // camera and nextAudio stays as it was.
        GeckoSession.PermissionDelegate.MediaSource nextVideo = granted && pending.isVideo ? pending.source : video;
        GeckoSession.PermissionDelegate.MediaSource nextAudio = granted && !pending.isVideo ? pending.source : audio;
        // Moving to index + 1 walks the same list, so each source is asked about once, in list
        // order.
        delegate.promptNext(list, index + 1, origin, nextVideo, nextAudio, mediaCallback);
        return Unit.INSTANCE;
    }
}
