package unnamed;

/** Stand-in for the (unnamed) map whose entries EntryMapper wraps; no member is read. */
public interface SourceMap {
}
