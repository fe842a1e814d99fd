package unnamed;

/** Stand-in for Play services tasks' OnCanceledListener as the first commit's copy names it. */
public interface CanceledListener {
    void onCanceled();
}
