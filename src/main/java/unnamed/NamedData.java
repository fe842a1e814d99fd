/*
 * Pairs a name with a byte array, keeping the array reference as passed.
 */
package unnamed;

public final class NamedData {
    public final String name;
    public final byte[] data;

    public NamedData(String name, byte[] data) {
        this.data = data;
        this.name = name;
    }
}
