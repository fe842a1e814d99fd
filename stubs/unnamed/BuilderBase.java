package unnamed;

/** Stand-in for guava's ImmutableCollection.Builder (under the copies' name): a builder that takes elements one by one. */
public abstract class BuilderBase {
    public abstract BuilderBase add(Object element);
}
