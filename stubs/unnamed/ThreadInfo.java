package unnamed;

/** Stand-in for a Google library's thread record (internal there): two ids, a name and the source it came from; EmptyThreadHolder makes the "Empty Thread" one with ids -1. */
public final class ThreadInfo {
    public final long id;
    public final long parentId;
    public final String name;
    public final ThreadSource source;

    public ThreadInfo(long id, long parentId, String name, ThreadSource source) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.source = source;
    }
}
