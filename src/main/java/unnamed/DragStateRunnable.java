/*
 * Runnable with two modes that drive a drag gesture's state on a DragController: kind 0 arms a
 * drag that is still waiting, and any other kind cancels a waiting or armed drag. Both paths give
 * haptic feedback and rescale the target view. Cancelling also removes the stored offsets so the
 * view returns to its default position.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DragStateRunnable implements Runnable {
   public final int kind;
   public final DragController controller;
   public final DragView view;

   public DragStateRunnable(DragController controller, DragView view, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.view = view;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      DragState armed = DragState.DRAG_ARMED;
      DragState waiting = DragState.WAITING;
      DragView view = this.view;
      DragController controller = this.controller;
      switch (kind) {
         case 0:
            // Long press elapsed: arm the drag
            if (controller.state == waiting) {
               if (view.feedbackEnabled) {
                  view.onDragArmed();
               }
               // The state becomes armed before the haptic feedback and scale-up, so a later
               // cancel run finds it armed.
               controller.state = armed;
               view.targetView.performHapticFeedback(0);
               view.animateScale(1.15F);
            }
            return;
         default: {
            DragState state = controller.state;
            // A drag in any other state is left alone, so a second cancel run does nothing.
            if (state == waiting || state == armed) {
               view.targetView.performHapticFeedback(0);
               // Scale 1.0 undoes the 1.15 enlargement applied when the drag was armed.
               view.animateScale(1.0F);
               controller.state = DragState.CANCELLED;
               if (view.feedbackEnabled) {
                  view.onDragCancelled();
               }
               // Drop the stored offset so the default position applies again
               SharedPreferences.Editor editor = view.positionStore.preferences.edit();
               editor.remove("offset_x_pct");
               editor.remove("offset_y_pct");
               // apply updates the in-memory preferences at once and writes to disk later, so
               // updatePosition already sees the offsets removed.
               editor.apply();
               view.updatePosition();
            }
            return;
         }
      }
   }
}
