/*
 * Shares one set of fields among three unrelated jobs picked by the constructor and recorded in
 * kind. items and buffers hold different types per kind, and methods cast them to the types of the
 * kind they serve. In kind 2, the synchronized methods keep a free list of samples and a map from
 * sample id to buffer. In kind 1, readPacket uses readLacedSize over a parsed page header to
 * append segment bytes to a growable array until a packet ends. Kind 0 only stores a layout and a
 * TaggedRunnable made from the pool.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.SparseArray;

import com.google.android.material.listitem.ListItemLayout;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.mozilla.gecko.media.Sample;
import org.mozilla.gecko.media.SampleBuffer;
import org.mozilla.gecko.mozglue.SharedMemory;

/*
 * Depending on the constructor, this recycles samples and their shared-memory buffers,
 * assembles packets from paged input, or holds a list item layout.
 */
public final class SamplePool {
    public final int kind;
    public final Object items;
    public final Object buffers;

    /**
     * In kind 2, bufferSize is the smallest buffer kept or allocated, nextId the next sample id
     * and bufferless whether samples carry no shared memory; kind 1 reuses them as readPacket
     * describes.
     */
    public int bufferSize;
    public int nextId;
    public boolean bufferless;

    public SamplePool() {
        this.kind = 1;
        this.items = new PageHeader();
        // room for 255 segments of up to 255 bytes each
        this.buffers = new ParsableBytes(new byte[65025], 0);
        this.bufferSize = -1;
    }

    public SamplePool(ListItemLayout layout) {
        this.kind = 0;
        this.buffers = layout;
        this.items = new TaggedRunnable(this, 5);
    }

    /**
     * 4096 is the floor for new buffers, since allocateSample sizes memory as the larger of the
     * request and bufferSize.
     */
    public SamplePool(boolean bufferless) {
        this.kind = 2;
        this.bufferSize = 4096;
        this.items = new ArrayList<Sample>();
        this.nextId = 0;
        this.buffers = new SparseArray<SampleBuffer>();
        this.bufferless = bufferless;
    }

    public Sample obtainSample(int size) {
        synchronized (this) {
            final ArrayList<Sample> items = (ArrayList<Sample>) this.items;
            final SparseArray<SampleBuffer> buffers = (SparseArray<SampleBuffer>) this.buffers;
            // In bufferless mode samples are reused as plain objects with no size check, oldest
            // free one first.
            if (bufferless) {
                if (!items.isEmpty()) {
                    return items.remove(0);
                } else {
                    return Sample.v();
                }
            }

            // Every sample examined before one whose buffer's q() reaches size leaves the free
            // list, and those with a buffer are released rather than kept; if none qualifies,
            // allocateSample supplies one.
            final Iterator<Sample> iter = items.iterator();
            while (iter.hasNext()) {
                final Sample item = iter.next();
                final SampleBuffer buffer = buffers.get(item.l);
                if (buffer != null && buffer.q() >= size) {
                    iter.remove();
                    return item;
                }

                iter.remove();
                if (buffer != null) {
                    releaseSample(item);
                }
            }

            return allocateSample(size);
        }
    }

    public synchronized SampleBuffer getBuffer(int id) {
        return ((SparseArray<SampleBuffer>) buffers).get(id);
    }

    public void setBufferSize(int size) {
        synchronized (this) {
            if (bufferless) {
                throw new IllegalStateException("Setting buffer size of a bufferless pool is not allowed");
            }

            // The threshold only rises; on a rise, free samples with a missing buffer or q() below
            // the new size are dropped and passed to releaseSample.
            if (size > bufferSize) {
                bufferSize = size;
                final Iterator<Sample> iter = ((ArrayList<Sample>) items).iterator();
                while (iter.hasNext()) {
                    Sample item = iter.next();
                    SampleBuffer buffer = ((SparseArray<SampleBuffer>) buffers).get(item.l);
                    if (buffer == null || buffer.q() < bufferSize) {
                        iter.remove();
                        releaseSample(item);
                    }
                }
            }
        }
    }

    public synchronized void recycle(Sample sample) {
        if (bufferless) {
            ((ArrayList<Sample>) items).add(sample);
            return;
        }

        // The id in sample.l must still have a buffer in the map; buffers with q() below
        // bufferSize are released instead of returned to the free list.
        SampleBuffer buffer = ((SparseArray<SampleBuffer>) buffers).get(sample.l);
        if (buffer.q() < bufferSize) {
            releaseSample(sample);
            return;
        }

        ((ArrayList<Sample>) items).add(sample);
    }

    public Sample allocateSample(int size) {
        final SparseArray<SampleBuffer> buffers = (SparseArray<SampleBuffer>) this.buffers;
        // The counter is post-incremented, so a failed allocation still consumes its id.
        final int id = nextId++;

        try {
            // The size is the larger of the request and bufferSize: a request of 1000 with
            // bufferSize 4096 gives 4096, and a request of 10000 gives 10000.
            final SharedMemory file = new SharedMemory(id, Math.max(size, bufferSize));
            final SampleBuffer buffer = new SampleBuffer();
            buffer.l = file;
            buffers.put(id, buffer);
            final Sample sample = Sample.v();
            sample.l = id;
            return sample;
        } catch (NoSuchMethodException | IOException e) {
            // Deleting the id leaves no map entry for it, and the checked failure is rethrown as
            // UnsupportedOperationException.
            buffers.delete(id);
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * Takes no lock of its own and is called from the synchronized methods; an id of -1 skips
     * buffer teardown, but the sample is disposed in every case.
     */
    public void releaseSample(Sample sample) {
        final SparseArray<SampleBuffer> buffers = (SparseArray<SampleBuffer>) this.buffers;
        final SampleBuffer buffer = buffers.get(sample.l);
        if (sample.l != -1) {
            final SharedMemory file = buffer.l;
            if (file != null) {
                // Teardown runs only when l is set; the descriptor and the object in q are closed
                // and nulled, and a failed descriptor close is printed, not thrown.
                if (file.l != null) {
                    file.q();
                    final ParcelFileDescriptor ownedFD = file.l;
                    if (ownedFD != null) {
                        try {
                            ownedFD.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        file.l = null;
                    }
                    if (file.q != null) {
                        file.q.close();
                        file.q = null;
                    }
                }
                buffer.l = null;
            }
            buffers.delete(sample.l);
        }

        sample.dispose();
    }

    public void releaseAll() {
        synchronized (this) {
            final ArrayList<Sample> items = (ArrayList<Sample>) this.items;
            final SparseArray<SampleBuffer> buffers = (SparseArray<SampleBuffer>) this.buffers;
            // Free samples are released first, which removes the map entries of those with an id,
            // so the loop below tears down the remaining buffers, including those of samples still
            // handed out.
            for (Sample sample : items) {
                releaseSample(sample);
            }

            items.clear();

            for (int i = 0, count = buffers.size(); i < count; i++) {
                final SampleBuffer buffer = buffers.valueAt(i);
                final SharedMemory file = buffer.l;
                if (file != null) {
                    if (file.l != null) {
                        file.q();
                        final ParcelFileDescriptor ownedFD = file.l;
                        if (ownedFD != null) {
                            try {
                                ownedFD.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            file.l = null;
                        }
                        if (file.q != null) {
                            file.q.close();
                            file.q = null;
                        }
                    }
                    buffer.l = null;
                }
            }

            buffers.clear();
        }
    }

    /*
     * Sums lace values from the given segment on until one below 255;
     * nextId is left at the number of segments read.
     */
    public int readLacedSize(int startSegment) {
        // Example: laces 255, 255, 10 from segment 0 give 520 with nextId 3; if the page ends
        // after 255, 255, the result is 510 and the packet continues on the next page.
        int size = 0;
        nextId = 0;
        int segmentLength;
        do {
            final int index = startSegment + nextId;
            final PageHeader header = (PageHeader) items;
            if (index >= header.pageSegmentCount) {
                return size;
            }
            nextId++;
            segmentLength = header.laceValues[index];
            size += segmentLength;
        } while (segmentLength == 255);
        return size;
    }

    /*
     * Reads one complete packet. Here bufferSize holds the current segment index,
     * nextId the segments just read and bufferless whether the packet is complete.
     */
    public boolean readPacket(StreamInput input) throws EOFException, ParseFailure {
        final PageHeader header = (PageHeader) items;
        final ParsableBytes packet = (ParsableBytes) buffers;
        Checks.checkArgument(input != null);
        // A packet finished by the previous call is discarded here, so the returned bytes stay
        // valid only until the next call.
        if (bufferless) {
            bufferless = false;
            packet.reset(0);
        }
        while (!bufferless) {
            int segmentIndex = bufferSize;
            if (segmentIndex < 0) {
                if (!header.skipToNextPage(input, -1L) || !header.populate(input, true)) {
                    return false;
                }
                int bytesToSkip = header.headerSize;
                // flag 1 on an empty packet: skip the leading laced segments too
                if ((header.type & 1) == 1 && packet.limit == 0) {
                    bytesToSkip += readLacedSize(0);
                    segmentIndex = nextId;
                } else {
                    segmentIndex = 0;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.skipFully(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                bufferSize = segmentIndex;
            }
            final int size = readLacedSize(segmentIndex);
            int nextSegment = bufferSize + nextId;
            if (size > 0) {
                packet.ensureCapacity(packet.limit + size);
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.readFully(packet.data, packet.limit, size);
                } catch (EOFException e) {
                    return false;
                }
                packet.setLimit(packet.limit + size);
                // The packet is complete when the last lace read is below 255; ending on 255 means
                // it continues.
                bufferless = header.laceValues[nextSegment - 1] != 255;
            }
            // Reaching the page's segment count resets the index to -1, so the next iteration
            // loads a new page.
            if (nextSegment == header.pageSegmentCount) {
                nextSegment = -1;
            }
            bufferSize = nextSegment;
        }
        return true;
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 2 frees shared memory when collected; other kinds fall through to the default
        // finalizer.
        switch (kind) {
            case 2:
                releaseAll();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
