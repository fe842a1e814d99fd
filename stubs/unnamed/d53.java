package unnamed;

/**
 * Stand-in for media3's HandlerWrapper (package-private in the served library).
 */
public final class d53 {
    public final android.os.Handler a;

    public d53(android.os.Handler handler) {
        this.a = handler;
    }

    public void e(Runnable runnable) {
        a.post(runnable);
    }
}
