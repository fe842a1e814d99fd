/*
 * Sends play, pause and stop to the media delegate the session returns at call time, and drops
 * them when there is none.
 */
package org.mozilla.geckoview;

/**
 * Stand-in for GeckoView's MediaSession (the engine is not served): the controls of a page's
 * playing media. No media plays here; a control is reported back to the session's media delegate
 * as the state it asks for.
 */
public class MediaSession {
    private final GeckoSession session;

    MediaSession(GeckoSession session) {
        this.session = session;
    }

    public void play() {
        Delegate delegate = session.mediaSessionDelegate();
        if (delegate != null) delegate.onPlay(session, this);
    }

    public void pause() {
        Delegate delegate = session.mediaSessionDelegate();
        if (delegate != null) delegate.onPause(session, this);
    }

    public void stop() {
        Delegate delegate = session.mediaSessionDelegate();
        if (delegate != null) delegate.onStop(session, this);
    }

    /**
     * This body is empty, as are nextTrack and previousTrack. GeckoView passes these controls to
     * the page's media, but here nothing moves and no delegate is told.
     */
    public void seekTo(double seconds, boolean fast) {
    }

    public void nextTrack() {
    }

    public void previousTrack() {
    }

    public interface Delegate {
        default void onActivated(GeckoSession session, MediaSession mediaSession) {
        }

        default void onDeactivated(GeckoSession session, MediaSession mediaSession) {
        }

        default void onPlay(GeckoSession session, MediaSession mediaSession) {
        }

        default void onPause(GeckoSession session, MediaSession mediaSession) {
        }

        default void onStop(GeckoSession session, MediaSession mediaSession) {
        }

        default void onPositionState(GeckoSession session, MediaSession mediaSession, PositionState state) {
        }

        default void onFullscreen(GeckoSession session, MediaSession mediaSession, boolean enabled, ElementMetadata metadata) {
        }

        default void onFeatures(GeckoSession session, MediaSession mediaSession, long features) {
        }

        default void onMetadata(GeckoSession session, MediaSession mediaSession, Metadata metadata) {
        }
    }

    public static class PositionState {
        public final double duration;
        public final double position;
        public final double playbackRate;

        public PositionState(double duration, double position, double playbackRate) {
            this.duration = duration;
            this.position = position;
            this.playbackRate = playbackRate;
        }
    }

    public static class ElementMetadata {
        public final long width;
        public final long height;

        public ElementMetadata(long width, long height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class Metadata {
        public final String title;
        public final String artist;
        public final String album;
        public final Image artwork;

        public Metadata(String title, String artist, String album, Image artwork) {
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.artwork = artwork;
        }
    }
}
