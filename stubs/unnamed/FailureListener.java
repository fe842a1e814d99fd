package unnamed;

/** Stand-in for the first commit's name of Play services tasks' OnFailureListener (served). */
public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
