package unnamed;

/** Stand-in for Play services tasks' OnSuccessListener as the first commit's copy names it. */
public interface SuccessListener {
    void onSuccess(Object result);
}
