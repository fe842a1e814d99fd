package unnamed;

/**
 * Stand-in for WebRTC's SurfaceTextureHelper inside GeckoView (not served), for FrameAvailableListener
 * kind 1: a frame that arrives is marked pending and handed to the frame listener once.
 */
public final class SurfaceTextureHelper {
    public boolean framePending;
    public Runnable frameListener;

    public void tryDeliverFrame() {
        if (!framePending || frameListener == null) {
            return;
        }
        framePending = false;
        frameListener.run();
    }

    public int width;
    public int height;

    /** The size of the frames the texture takes (MultiTypeHolder.setSize). */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
