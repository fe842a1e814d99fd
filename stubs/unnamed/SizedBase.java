package unnamed;

/**
 * Stand-in for the base class that the copy BoundedIntSpan extends, in a library the first commit
 * does not name (not served under any known name): it keeps the size its subclass hands it.
 */
public abstract class SizedBase {
    public final int size;

    public SizedBase(int size) {
        this.size = size;
    }
}
