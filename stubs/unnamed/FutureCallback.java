package unnamed;

/** Stand-in for media3 MediaControllerImplBase's controller task type: runs with the controller. */
public interface FutureCallback {
    void onResult(ControllerImpl controller);
}
