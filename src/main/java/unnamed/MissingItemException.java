package unnamed;

public final class MissingItemException extends UnsupportedOperationException
{
    public final ApiFlag missing;

    /**
     * The message is built on each call, so a null flag reads "Missing null".
     */
    public MissingItemException(ApiFlag missing)
    {
        this.missing = missing;
    }

    @Override
    public final String getMessage()
    {
        return "Missing " + missing;
    }
}
