/*
 * Decodes a metadata buffer in one of two ways, chosen by the variant fixed at construction.
 * Variant 0 walks a bit-packed section with a ParsableBitArray. From each program's descriptors it
 * gathers two ASCII strings and returns a ProgramEntry list, or null if no program yields both.
 * Any other variant reads two strings, two longs and a trailing payload into a single EmsgEvent.
 * That event is returned as a one-entry bundle.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class MetadataDecoder extends MetadataDecoderBase {
    /**
     * 0 selects the section parser in decode, and any other value selects parseEvent.
     */
    public final int variant;

    public MetadataDecoder(int v) {
        this.variant = v;
    }

    /**
     * Fields are read in a fixed order: two strings, then two longs. Whatever lies between the
     * slice's position and its limit becomes the payload, so an empty tail gives a zero-length
     * array.
     */
    public static EmsgEvent parseEvent(ByteSlice slice) {
        String schemeIdUri = slice.readString();
        Objects.requireNonNull(schemeIdUri);
        String value = slice.readString();
        Objects.requireNonNull(value);
        long timescale = slice.readLong();
        long presentationTimeDelta = slice.readLong();
        int position = slice.position;
        int i = slice.limit - slice.position;
        // copyOfRange makes a new array, so the event keeps no reference to the slice's backing
        // array.
        byte[] copy = Arrays.copyOfRange(slice.data, position, position + i);
        return new EmsgEvent(schemeIdUri, value, timescale, presentationTimeDelta, copy);
    }

    @Override
    public final MetadataBundle decode(TimedBufferedSample inputBuffer, ByteBuffer buffer) {
        switch (this.variant) {
            case 0:
                byte field = buffer.get();
                // Any other first byte makes decode return null without reading further.
                if (field != 116) {
                    return null;
                }
                byte[] bytes = buffer.array();
                int limit = buffer.limit();
                // The reader starts at byte 0 of the backing array, so the 12 bits skipped next
                // include the byte that buffer.get() already checked.
                androidx.media3.common.util.ParsableBitArray bitReader = new androidx.media3.common.util.ParsableBitArray(bytes, limit);
                bitReader.skipBits(12);
                int sectionLength = bitReader.readBits(12);
                int currentPosition = bitReader.getBytePosition();
                // The end is measured from the byte after the 12-bit length field, less 4 trailing
                // bytes. A length of 30 read at byte position 3 gives an end of 29.
                int endOfProgramList = (currentPosition + sectionLength) - 4;
                bitReader.skipBits(44);
                // Reads a 12-bit byte count and skips that many bytes before the program loop.
                bitReader.skipBytes(bitReader.readBits(12));
                bitReader.skipBits(16);
                ArrayList arrayList = new ArrayList();
                while (true) {
                    int currentPosition2 = bitReader.getBytePosition();
                    if (currentPosition2 >= endOfProgramList) {
                        break;
                    }
                    // Each program record is 48 skipped bits, an 8-bit program number, 4 skipped
                    // bits and a 12-bit byte length for its descriptor list.
                    bitReader.skipBits(48);
                    int programNumber = bitReader.readBits(8);
                    bitReader.skipBits(4);
                    int streamInfosStart = bitReader.readBits(12);
                    int streamInfosEnd = bitReader.getBytePosition() + streamInfosStart;
                    String videoStreamType = null;
                    String metadataFormat = null;
                    while (bitReader.getBytePosition() < streamInfosEnd) {
                        int stream = bitReader.readBits(8);
                        int descriptorByteLength = bitReader.readBits(8);
                        int nextDescriptorStartPosition = bitReader.getBytePosition() + descriptorByteLength;
                        // Tag 2 holds a 16-bit value and a skipped byte. Only a value of 3 leads
                        // into the nested list.
                        if (stream == 2) {
                            int elementaryPid = bitReader.readBits(16);
                            bitReader.skipBits(8);
                            if (elementaryPid == 3) {
                                // Each nested item is a length-prefixed ASCII string followed by a
                                // count of length-prefixed blocks, which are skipped. When several
                                // items appear, the last string read is kept.
                                while (bitReader.getBytePosition() < nextDescriptorStartPosition) {
                                    int descriptorTag = bitReader.readBits(8);
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] bytes2 = new byte[descriptorTag];
                                    bitReader.readBytes(bytes2, 0, descriptorTag);
                                    videoStreamType = new String(bytes2, charset);
                                    int descriptorByteLength2 = bitReader.readBits(8);
                                    for (int i3 = 0; i3 < descriptorByteLength2; i3++) {
                                        int i4 = bitReader.readBits(8);
                                        bitReader.skipBytes(i4);
                                    }
                                }
                            }
                        } else if (stream == 21) {
                            // Tag 21 treats the whole descriptor body as one ASCII string.
                            Charset charset = StandardCharsets.US_ASCII;
                            byte[] bytes3 = new byte[descriptorByteLength];
                            bitReader.readBytes(bytes3, 0, descriptorByteLength);
                            metadataFormat = new String(bytes3, charset);
                        }
                        // Seeking to the recorded end keeps the reader aligned whatever was read,
                        // including for unknown tags. setPosition counts bits, hence the
                        // multiplication by 8.
                        bitReader.setPosition(nextDescriptorStartPosition * 8);
                    }
                    bitReader.setPosition(streamInfosEnd * 8);
                    if (videoStreamType != null) {
                        if (metadataFormat != null) {
                            // An entry is made only when both strings were found, joined by plain
                            // concatenation: "ab" and "cd" give "abcd".
                            String metadataFormat2 = videoStreamType + metadataFormat;
                            arrayList.add(new ProgramEntry(programNumber, metadataFormat2));
                        }
                    }
                }
                // A section with no complete program yields null rather than an empty bundle.
                if (arrayList.isEmpty()) {
                    return null;
                }
                return new MetadataBundle(arrayList);
            default:
                byte[] data = buffer.array();
                int dataLimit = buffer.limit();
                ByteSlice byteSlice = new ByteSlice(data, dataLimit);
                EmsgEvent parsed = parseEvent(byteSlice);
                // This path always produces a bundle with exactly one entry.
                return new MetadataBundle(new MetadataEntry[]{parsed});
        }
    }
}
