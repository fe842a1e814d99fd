/*
 * Protobuf-lite builder that only passes its base message to GeneratedMessageLite.Builder.
 */
package unnamed;

public final class FallbackSchema extends com.google.protobuf.GeneratedMessageLite.Builder {
    public FallbackSchema(com.google.protobuf.GeneratedMessageLite base) {
        super(base);
    }
}
