/*
 * Callback that receives one media session ControllerInfo through a single method.
 */
package unnamed;

public interface ControllerInfoCallback {
   void onResult(androidx.media3.session.MediaSession.ControllerInfo controller);
}
