/*
 * Runnable that returns a camera buffer in two hops: kind 0 reposts itself as kind 1 onto the
 * session handler's thread, and any other kind adds the buffer back to the camera as a callback
 * buffer, but only while the session state is 1.
 */
package unnamed;

public final class CameraBufferTask implements Runnable {
   public final int kind;
   public final CameraOwner owner;
   public final byte[] data;

   public CameraBufferTask(CameraOwner owner, byte[] data, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      byte[] data = this.data;
      CameraOwner owner = this.owner;
      switch (kind) {
         case 0: {
            // Hand the buffer back on the session's own thread
            owner.session.handler.post(new CameraBufferTask(owner, data, 1));
            return;
         }
         default: {
            CameraSession session = owner.session;
            // A buffer arriving in any other state is not re-added.
            if (session.state == 1) {
               session.camera.addCallbackBuffer(data);
            }
            return;
         }
      }
   }
}
