package unnamed;

/** Stand-in for the display removal callback of GeckoView's screen helper (as DisplayManager.DisplayListener's onDisplayRemoved). */
public interface DisplayRemovalListener {
    void onDisplayRemoved(int displayId);
}
