/*
 * Plain holder for one raw record: a type id, flag bits, a name and its byte payload.
 */
package unnamed;

public final class RawEntry {
    public final int typeId;
    public final int flags;
    public final String name;
    public final byte[] data;

    public RawEntry(int typeId, int flags, String name, byte[] data) {
        this.typeId = typeId;
        this.flags = flags;
        this.data = data;
        this.name = name;
    }
}
