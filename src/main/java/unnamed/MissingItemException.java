/*
 * Unchecked exception that holds the Feature passed to its constructor, and whose message is
 * "Missing " followed by that feature's string form.
 */
package unnamed;

public final class MissingItemException extends UnsupportedOperationException
{
    public final com.google.android.gms.common.Feature missing;

    public MissingItemException(com.google.android.gms.common.Feature missing)
    {
        this.missing = missing;
    }

    @Override
    public final String getMessage()
    {
        return "Missing " + missing;
    }
}
