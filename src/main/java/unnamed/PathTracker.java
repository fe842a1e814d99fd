/*
 * Packs three unrelated uses into one class, with kind fixed by the constructor and the remaining
 * fields reinterpreted for each. Kind 0 is a growable stack of serial descriptors or keys with a
 * parallel int array of element positions, which describePath renders as a path starting at "$".
 * Kind 1 guards a reference count with its own lock object and quits the HandlerThread held in
 * indices when release brings the count to zero. Kind 2 stores a name, a flags value read by
 * getFlags, a read-only item list and a byte array. Only kind 0 changes what toString returns.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class PathTracker {
    public final int kind;
    public final Object lock;
    public Object values;
    public Object indices;
    /**
     * For kind 0 this is the index of the top entry, -1 when empty; kind 1 uses it as the
     * reference count and kind 2 as the flags value.
     */
    public int size;

    public PathTracker() {
        this.kind = 1;
        this.lock = new Object();
        this.values = null;
        this.indices = null;
        this.size = 0;
    }

    public PathTracker(int type, String name, int flags, ArrayList items, byte[] data) {
        this.kind = 2;
        this.lock = name;
        this.size = flags;
        // A null list becomes the shared empty list instead of null; otherwise callers get a
        // read-only view.
        this.values = items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
        this.indices = data;
    }

    public PathTracker(PathContext descriptor) {
        this.kind = 0;
        this.lock = descriptor;
        this.values = new Object[8];
        int[] initialIndices = new int[8];
        int index = 0;

        // Every position starts at -1, which describePath treats as having no index or name to
        // print.
        for (int limit = 8; index < limit; ++index) {
            initialIndices[index] = -1;
        }

        this.indices = initialIndices;
        this.size = -1;
    }

    public String describePath() {
        StringBuilder builder = new StringBuilder("$");
        // size is a top index, so entries 0..size are printed; an empty tracker with size -1
        // yields just "$".
        int count = this.size + 1;

        for (int i = 0; i < count; ++i) {
            Object element = ((Object[]) this.values)[i];
            if (element instanceof kotlinx.serialization.descriptors.SerialDescriptor) {
                kotlinx.serialization.descriptors.SerialDescriptor d = (kotlinx.serialization.descriptors.SerialDescriptor) element;
                boolean isList = kotlin.jvm.internal.Intrinsics.areEqual(d.getKind(), kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE);
                int[] positions = (int[]) this.indices;
                // List descriptors print a bracketed index and others a dotted element name:
                // position 2 under a list gives "[2]", position 0 under a class gives "." plus its
                // first element name.
                if (isList) {
                    if (positions[i] != -1) {
                        builder.append("[");
                        builder.append(((int[]) this.indices)[i]);
                        builder.append("]");
                    }
                } else {
                    int position = positions[i];
                    if (position >= 0) {
                        builder.append(".");
                        builder.append(d.getElementName(position));
                    }
                }
            } else if (element == PathMarkers.DEBUG_INFO_DISABLED) {
                builder.append("[<debug info disabled>]");
            } else if (element != CoroutineKeys.SKIP_MARKER) {
                builder.append("['");
                builder.append(element);
                builder.append("']");
            }
        }
        return builder.toString();
    }

    public int getFlags() {
        switch (this.size) {
            case 2:
                return 2048;
            case 3:
                return 512;
            default:
                return 0;
        }
    }

    // Quits the handler thread once the last reference is released.
    public void release() {
        Object currentLock = this.lock;
        synchronized (currentLock) {
            // Throws IllegalStateException when the count is already zero or below, before
            // anything changes.
            com.google.common.base.Preconditions.checkState(this.size > 0);
            int remaining = this.size - 1;
            this.size = remaining;
            // A decrement that leaves a positive count keeps the thread running; a null thread at
            // zero leaves values and indices as they are.
            if (remaining == 0) {
                HandlerThread thread = (HandlerThread) this.indices;
                if (thread != null) {
                    thread.quit();
                    this.indices = null;
                    this.values = null;
                }
            }
        }
    }

    public void grow() {
        // Both arrays become twice size: with size 8 there are 16 slots, values 8..15 are null,
        // and indices 8..15 stay -1 after the old positions are copied in.
        int newSize = this.size * 2;
        this.values = Arrays.copyOf((Object[]) this.values, newSize);
        int[] newIndices = new int[newSize];

        for (int i = 0; i < newSize; ++i) {
            newIndices[i] = -1;
        }

        kotlin.collections.ArraysKt.copyInto((int[]) this.indices, newIndices, 0, 0, ((int[]) this.indices).length);
        this.indices = newIndices;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.describePath();
            default:
                return super.toString();
        }
    }
}
