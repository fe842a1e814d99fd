package unnamed;

/** Stand-in for the first commit's name of Play services tasks' OnSuccessListener (served). */
public interface SuccessListener extends com.google.android.gms.tasks.OnSuccessListener {
}
