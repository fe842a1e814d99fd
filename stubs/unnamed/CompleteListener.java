package unnamed;

/** Stand-in for Play services tasks' OnCompleteListener as the first commit's copy names it. */
public interface CompleteListener {
    void onComplete(PendingTask task);
}
