/*
 * SurfaceTexture frame listener with two modes: kind 0 sets a FrameHolder's ready flag, and any
 * other kind marks a frame pending on a SurfaceTextureHelper and asks it to deliver, logging when
 * an earlier frame was still pending.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import org.webrtc.Logging;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
   public final int kind;
   public final Object owner;

   public FrameAvailableListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture texture) {
      int kind = this.kind;
      Object owner = this.owner;
      switch (kind) {
         case 0:
            ((FrameHolder) owner).ready.set(true);
            return;
         default: {
            SurfaceTextureHelper helper = (SurfaceTextureHelper) owner;
            if (helper.framePending) {
               Logging.b(2, "SurfaceTextureHelper", "A frame is already pending, dropping frame.");
            }
            // The flag is set even when a frame was already pending, so at most one pending frame
            // is tracked.
            helper.framePending = true;
            helper.tryDeliverFrame();
            return;
         }
      }
   }
}
