package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class MediaButtonIntents {
    /** The key event an ACTION_MEDIA_BUTTON intent carries, or null. */
    public static android.view.KeyEvent extractKeyEvent(android.content.Intent intent) {
        return intent.getParcelableExtra(android.content.Intent.EXTRA_KEY_EVENT);
    }
}
