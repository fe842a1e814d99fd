package unnamed;

/**
 * Only fixes the builder type. All behavior comes from the base with the given default instance.
 */
public final class RequestBuilder extends AbstractMessageBuilder
{
    public RequestBuilder(final ProtoMessage defaultInstance)
    {
        super(defaultInstance);
    }
}
