package unnamed;

/** Stand-in for the first commit's name of Play services tasks' OnCanceledListener (served). */
public interface CanceledListener extends com.google.android.gms.tasks.OnCanceledListener {
}
