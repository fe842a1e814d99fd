/*
 * Protobuf lite message builder that starts from the given default message instance.
 */
package unnamed;

public final class RequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
{
    public RequestBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance)
    {
        super(defaultInstance);
    }
}
