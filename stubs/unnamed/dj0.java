package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 */
public final class dj0 {
    public Inner l = new Inner();

    public static final class Inner {
        public Events E = new Events();
        public m40 r = new m40();
    }

    public static final class Events {
        public final java.util.ArrayList<iu> sent = new java.util.ArrayList<>();

        public void y(iu event) {
            sent.add(event);
        }
    }
}
