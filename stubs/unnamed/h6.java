package unnamed;

/**
 * Stand-in for a Material Components internal that the first commit's copies name obfuscated (not
 * public in the served library): only the members the merged classes use.
 */
public final class h6 implements Runnable {
    public final android.view.View view;
    public final int kind;

    public h6(android.view.View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** The fade-in ended: the view is left fully shown. */
    @Override
    public void run() {
        view.setAlpha(1.0f);
    }
}
