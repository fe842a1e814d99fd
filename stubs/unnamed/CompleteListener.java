package unnamed;

/**
 * Stand-in for the first commit's name of Play services tasks' OnCompleteListener (served). The copies
 * hand it their own task record (PendingTask), which is no served Task: Play services tasks do not run
 * in this build.
 */
public interface CompleteListener extends com.google.android.gms.tasks.OnCompleteListener {
    default void onComplete(PendingTask task) {
        throw new UnsupportedOperationException("Play services tasks are not available in this build");
    }
}
