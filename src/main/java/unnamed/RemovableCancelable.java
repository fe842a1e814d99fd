package unnamed;

/**
 * A cancelable that can remove itself and its associated task from tracking.
 *
 */
public final class RemovableCancelable implements Cancelable
{
    // Reference to the host that owns the request
    public final CursorHost owner;

    // The task associated with this cancelable
    public final Request task;


    // Constructs a cancelable linked to the host and request
    public RemovableCancelable(CursorHost owner, Request task)
    {
        // Rejects a null task at construction with a NullPointerException, rather than failing
        // later in cancel.
        task.getClass();
        this.owner = owner;
        this.task = task;
    }


    // Cancels and removes this task from active tracking
    @Override
    public final void cancel()
    {
        CursorHost owner = this.owner;
        RequestSet requestSet = owner.requests;
        Request cursor = this.task;
        requestSet.remove(cursor);
        // onCancelled runs and current is cleared only when this request is the host's current
        // one. A request that is not current is just dropped from the set.
        boolean equals = DialogUtils2.areEqual(owner.current, cursor);
        if (equals)
        {
            cursor.onCancelled();
            owner.current = null;
        }
        cursor.getClass();
        cursor.cancelables.remove(this);
        Disposable disposable = cursor.disposable;
        if (disposable != null)
        {
            disposable.dispose();
        }
        // Cleared after dispose, so a second cancel finds null and disposes nothing again.
        cursor.disposable = null;
    }
}
