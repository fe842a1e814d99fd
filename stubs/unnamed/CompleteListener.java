package unnamed;

/** Stand-in for the first commit's name of Play services tasks' OnCompleteListener (served). */
public interface CompleteListener extends com.google.android.gms.tasks.OnCompleteListener {
}
