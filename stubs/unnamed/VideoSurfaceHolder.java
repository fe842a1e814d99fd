package unnamed;

/** media3-session's video surface holder: a SurfaceHolder under the copies' name. */
public interface VideoSurfaceHolder extends android.view.SurfaceHolder {
}
