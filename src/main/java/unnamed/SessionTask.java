/*
 * One class serving three callback roles of a media session stub, chosen by which interface method
 * is called and, for controller dispatch, by kind. onResult forwards to the stub's handler with
 * the stored index and payload. accept waits on a result future and sends a SessionResult to a
 * receiver, mapping cancellation and failure to result codes. dispatchToController sends a media
 * item replacement, or a list of items to add at index, to a controller binder. owner and payload
 * change type with the role, so each method casts them to what it needs.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SessionTask implements Dispatchable, ReceiverCallback, ResultTransformer {
   /**
    * Selects the branch in dispatchToController; the second constructor fixes it at 4.
    */
   public final int kind;
   public final Object owner;
   public final Object payload;
   public final int index;

   public SessionTask(Object owner, int index, Object payload, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.index = index;
      this.payload = payload;
   }

   /**
    * Builds the form that accept expects: owner is the session and payload the receiver to answer.
    */
   public SessionTask(SessionImpl session, ResultReceiver receiver, int index) {
      this.kind = 4;
      this.owner = session;
      this.payload = receiver;
      this.index = index;
   }

   @Override
   public void onResult(ResultReceiver receiver, int sequence) {
      SessionStub stub = (SessionStub) owner;
      SessionPayload task = (SessionPayload) payload;
      stub.handleSessionTask(receiver, sequence, index, task);
   }

   @Override
   public void accept(Object value) {
      SessionImpl session = (SessionImpl) owner;
      ResultReceiver receiver = (ResultReceiver) payload;
      Future future = (ResultFuture) value;
      SessionResult result;
      try {
         // get blocks until the future is done.
         result = (SessionResult) future.get();
         Assertions.checkNotNull("SessionResult must not be null", result);
      } catch (CancellationException e) {
         DialogUtils.logWarning("MediaSessionStub", "Session operation cancelled", e);
         // A cancelled operation is answered with result code 1.
         result = new SessionResult(1);
      } catch (ExecutionException | InterruptedException e) {
         DialogUtils.logWarning("MediaSessionStub", "Session operation failed", e);
         // Failures give -6 when the cause is an UnsupportedOperationException and -1 otherwise;
         // an InterruptedException has no such cause, so it gives -1.
         result = new SessionResult(e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
      }
      // All three outcomes reach this single send with the stored index.
      SessionStub.sendSessionResult(session, receiver, index, result);
   }

   @Override
   public void dispatchToController(ControllerBinder callback, int sequence) throws RemoteException {
      int kind = this.kind;
      Object payload = this.payload;
      int index = this.index;
      ControllerInfo controller = (ControllerInfo) owner;
      switch (kind) {
         case 0: {
            MediaItem item = (MediaItem) payload;
            int version = controller.getVersion();
            ControllerId id = controller.id;
            // Controllers at version 2 or above get a single replace call.
            if (version >= 2) {
               callback.replaceMediaItem(id, sequence, index, item.toBundle(controller.getVersion(), true));
            } else {
               // Older controllers get the replacement as an add followed by a remove
               callback.addMediaItem(id, sequence, index + 1, item.toBundle(controller.getVersion(), true));
               // The add goes to index + 1 first, so the old item is still at index when it is
               // removed; e.g. replacing at 2 inserts at 3, then removing 2 leaves the new item at
               // 2.
               callback.removeMediaItem(id, sequence, index);
            }
            return;
         }
         // Any kind other than 0 bundles each item for the controller's version and sends all of
         // them in one call, wrapped in a BundleListRetriever.
         default: {
            List items = (List) payload;
            ControllerId id = controller.id;
            com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();
            for (int i = 0; i < items.size(); i++) {
               builder.add(((MediaItem) items.get(i)).toBundle(controller.getVersion(), true));
            }
            com.google.common.collect.ImmutableList result = builder.build();
            callback.addMediaItems(id, sequence, index, new androidx.media3.common.BundleListRetriever(result));
            return;
         }
      }
   }
}
