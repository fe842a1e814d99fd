package unnamed;

import java.util.Arrays;

/**
 * Stand-in for guava's ImmutableCollection.ArrayBasedBuilder (under the copies' name): elements in
 * an array that grows; once a built collection may share the array (forceCopy), the next append copies it.
 */
public abstract class CollectionBuilder extends BuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public CollectionBuilder(int initialCapacity) {
        this.contents = new Object[Math.max(initialCapacity, 1)];
    }

    public final void append(Object element) {
        if (forceCopy || size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(contents.length * 2, size + 1));
            forceCopy = false;
        }
        contents[size++] = element;
    }
}
