/*
 * Acts as a SurfaceHolder over an existing Surface, storing a frame rectangle and at most one
 * callback. setFixedSize changes the frame and tells the callback at once. Canvas locking is not
 * supported, and format, type, keep-screen-on and layout sizing are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class SurfaceHolderStub implements SurfaceHolder {
    /**
     * There is only one slot, so a second addCallback replaces the first.
     */
    public SurfaceHolder.Callback callback;
    public final Rect frame;
    public final Surface surface;

    public SurfaceHolderStub(Surface surface2) {
        // This constructor leaves the frame at 0,0,0,0 until setFixedSize is called.
        this.frame = new Rect();
        this.surface = surface2;
    }

    public SurfaceHolderStub(Surface surface2, int width, int height) {
        this.frame = new Rect();
        this.surface = surface2;
        this.frame.set(0, 0, width, height);
    }

    public void addCallback(SurfaceHolder.Callback callback2) {
        this.callback = callback2;
    }

    public Surface getSurface() {
        return this.surface;
    }

    public Rect getSurfaceFrame() {
        // The live Rect is returned, so callers see later size changes and share the same
        // instance.
        return this.frame;
    }

    public boolean isCreating() {
        return false;
    }

    public Canvas lockCanvas() {
        throw new UnsupportedOperationException();
    }

    public Canvas lockCanvas(Rect dirty) {
        throw new UnsupportedOperationException();
    }

    public void removeCallback(SurfaceHolder.Callback callback2) {
        // The callback is cleared only when the same instance is passed in; any other callback is
        // left alone.
        if (this.callback == callback2) {
            this.callback = null;
        }
    }

    public void setFixedSize(int width, int height) {
        this.frame.set(0, 0, width, height);
        SurfaceHolder.Callback callback2 = this.callback;
        if (callback2 != null) {
            // The format argument is the fixed value 1, and the callback runs synchronously on the
            // caller's thread.
            callback2.surfaceChanged(this, 1, width, height);
        }
    }

    public void setFormat(int format) {
    }

    public void setKeepScreenOn(boolean screenOn) {
    }

    public void setSizeFromLayout() {
    }

    public void setType(int type) {
    }

    /**
     * No-op, because lockCanvas never hands out a canvas.
     */
    public void unlockCanvasAndPost(Canvas canvas) {
    }
}
