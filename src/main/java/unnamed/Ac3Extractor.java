/*
 * Detects and reads a raw AC-3 audio stream for Media3. sniff skips any leading ID3 tags, then
 * peeks for four back-to-back sync frames within an 8192-byte scan window. init creates the single
 * track on the Ac3Reader and publishes an unseekable seek map. Each read pulls up to 2786 bytes
 * into the shared buffer and hands them to the reader, starting a packet only on the first read
 * after construction or a seek.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.Ac3Reader;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class Ac3Extractor implements Extractor
{
    public final Ac3Reader reader;
    public final ParsableByteArray buffer;
    /**
     * Cleared by seek so that the next read starts a fresh packet on the reader.
     */
    public boolean firstSampleRead;

    public Ac3Extractor() {
        reader = new Ac3Reader("audio/ac3");
        buffer = new ParsableByteArray(2786);
    }

    @Override
    public final boolean sniff(final ExtractorInput extractorInput) throws java.io.IOException {
        final ParsableByteArray scratch = new ParsableByteArray(10);
        final ExtractorInput input = extractorInput;
        int startPosition = 0;
        // Skip any leading ID3 tags
        while (true) {
            // Peeks a 10-byte header and compares its first three bytes with the tag marker; bytes
            // 3 to 5 are skipped, and bytes 6 to 9 hold the synchsafe body length.
            input.peekFully(scratch.getData(), 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            final int tagLength = scratch.readSynchSafeInt();
            // The tag header adds 10 bytes, so a tag with a 1000-byte body moves the audio start
            // to 1010.
            startPosition += tagLength + 10;
            input.advancePeekPosition(tagLength, false);
        }
        // Rewinds the peek and moves it to the audio start, so the sync search is measured from
        // there.
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition, false);
        int syncCount = 0;
        int position = startPosition;
        // Look for several consecutive AC-3 sync frames
        while (true) {
            input.peekFully(scratch.getData(), 0, 6, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedShort() != 2935) {
                // On a mismatch the scan restarts one byte further along from the reset peek
                // position and the consecutive count drops to zero; it gives up once 8192 offsets
                // past the tags have been tried.
                input.resetPeekPosition();
                if (++position - startPosition >= 8192) {
                    return false;
                }
                input.advancePeekPosition(position, false);
                syncCount = 0;
            }
            else {
                if (++syncCount >= 4) {
                    return true;
                }
                final byte[] header = scratch.getData();
                int frameSize;
                if (header.length < 6) {
                    frameSize = -1;
                }
                else {
                    // Header ids above 10 carry an 11-bit size field counting 16-bit words minus
                    // one: low bits of byte 2 = 1 and byte 3 = 0x7F give (383 + 1) * 2 = 768
                    // bytes.
                    final int headerId = (header[5] & 0xF8) >> 3;
                    if (headerId > 10) {
                        frameSize = (((header[2] & 0x7) << 8 | (header[3] & 0xFF)) + 1) * 2;
                    }
                    else {
                        // Otherwise the top two bits of byte 4 and its low six bits are passed to
                        // dm.o; a -1 result ends the sniff with false.
                        final int sizeCode = header[4];
                        final int sampleRateCode = (sizeCode & 0xC0) >> 6;
                        frameSize = dm.o(sampleRateCode, sizeCode & 0x3F);
                    }
                }
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes were already peeked, so this skip lands on the next frame's
                // first byte.
                input.advancePeekPosition(frameSize - 6, false);
            }
        }
    }

    @Override
    public final void seek(final long n, final long n2) {
        this.firstSampleRead = false;
        this.reader.seek();
    }

    @Override
    public final int read(final ExtractorInput extractorInput, final PositionHolder mo0) throws java.io.IOException {
        // Returns -1 at end of input; otherwise the limit confines the reader to the bytes just
        // read.
        final int read = extractorInput.read(this.buffer.getData(), 0, 2786);
        if (read == -1) {
            return -1;
        }
        this.buffer.setPosition(0);
        this.buffer.setLimit(read);
        if (!this.firstSampleRead) {
            // Marks a packet start at time 0 with flag 4 once, so later reads continue the same
            // packet.
            this.reader.packetStarted(0L, 4);
            this.firstSampleRead = true;
        }
        this.reader.consume(this.buffer);
        return 0;
    }

    @Override
    public final void init(final ExtractorOutput jm0) {
        final TsPayloadReader.TrackIdGenerator xb3 = new TsPayloadReader.TrackIdGenerator(0, 1);
        // Track ids come from a generator for one track; because the seek map is unseekable, seek
        // only resets reader state.
        this.reader.createTracks(jm0, xb3);
        jm0.endTracks();
        jm0.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
