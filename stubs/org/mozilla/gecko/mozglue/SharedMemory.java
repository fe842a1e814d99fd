package org.mozilla.gecko.mozglue;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Stand-in for GeckoView's SharedMemory (the engine is not served): a block of shared memory of a
 * size, with the descriptor (l) and the mapping (q) that SamplePool closes.
 */
public final class SharedMemory {
    public final int id;
    public final int size;
    public ParcelFileDescriptor l;
    public MemoryFile q;

    public SharedMemory(int id, int size) throws NoSuchMethodException, IOException {
        this.id = id;
        this.size = size;
        this.q = new MemoryFile("gecko-sample-" + id, size);
    }

    /** Drops the mapping's contents before the descriptor is closed. */
    public void q() {
        if (q != null) {
            try {
                q.allowPurging(true);
            } catch (IOException e) {
                // the contents stay until the mapping is closed
            }
        }
    }
}
