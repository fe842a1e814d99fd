package unnamed;

/** Stand-in for WorkManager's setForeground call (the work's foreground info), run once. */
public interface ForegroundRequest {
    Object run();
}
