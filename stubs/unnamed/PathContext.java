package unnamed;

/** Stand-in for the JSON tree reader's context that a JSON path stack (PathTracker kind 0) is made for (no member is read). */
public interface PathContext {
}
