package unnamed;

/** Stand-in for media3 PlaybackParameters: speed and pitch, with their bundle keys. */
public final class PlaybackParams {
    public static final String KEY_SPEED = "0";
    public static final String KEY_PITCH = "1";
    public final float speed;
    public final float pitch;

    public PlaybackParams(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
