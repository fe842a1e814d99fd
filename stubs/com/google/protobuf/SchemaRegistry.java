package com.google.protobuf;

/** Stand-in bridge: protobuf-lite's schema registry (Protobuf, package-private) under the copies' name. */
public final class SchemaRegistry {
    /**
     * INSTANCE holds no schema; only registries that schemaFor returns can merge or make a message
     * immutable.
     */
    public static final SchemaRegistry INSTANCE = new SchemaRegistry(null);
    private final Schema schema;

    private SchemaRegistry(Schema schema) {
        this.schema = schema;
    }

    public SchemaRegistry schemaFor(Class messageClass) {
        return new SchemaRegistry(Protobuf.getInstance().schemaFor(messageClass));
    }

    public void mergeFrom(Object message, Object other) {
        schema.mergeFrom(message, other);
    }

    public void makeImmutable(Object message) {
        schema.makeImmutable(message);
    }
}
