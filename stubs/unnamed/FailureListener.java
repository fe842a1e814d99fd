package unnamed;

/** Stand-in for Play services tasks' OnFailureListener as the first commit's copy names it. */
public interface FailureListener {
    void onFailure(Exception exception);
}
