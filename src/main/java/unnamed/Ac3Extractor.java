package unnamed;

public final class Ac3Extractor implements hm0
{
    public final r1 reader;
    public final e62 buffer;
    public boolean firstSampleRead;

    public Ac3Extractor() {
        reader = new r1("audio/ac3");
        buffer = new e62(2786);
    }

    @Override
    public final boolean b(final im0 extractorInput) {
        final e62 scratch = new e62(10);
        final j50 input = (j50)extractorInput;
        int startPosition = 0;
        // Skip any leading ID3 tags
        while (true) {
            input.d(scratch.a, 0, 10, false);
            scratch.N(0);
            if (scratch.D() != 4801587) {
                break;
            }
            scratch.O(3);
            final int tagLength = scratch.z();
            startPosition += tagLength + 10;
            input.l(tagLength, false);
        }
        input.q = 0;
        input.l(startPosition, false);
        int syncCount = 0;
        int position = startPosition;
        // Look for several consecutive AC-3 sync frames
        while (true) {
            input.d(scratch.a, 0, 6, false);
            scratch.N(0);
            if (scratch.H() != 2935) {
                input.q = 0;
                if (++position - startPosition >= 8192) {
                    return false;
                }
                input.l(position, false);
                syncCount = 0;
            }
            else {
                if (++syncCount >= 4) {
                    return true;
                }
                final byte[] header = scratch.a;
                int frameSize;
                if (header.length < 6) {
                    frameSize = -1;
                }
                else {
                    final int headerId = (header[5] & 0xF8) >> 3;
                    if (headerId > 10) {
                        frameSize = (((header[2] & 0x7) << 8 | (header[3] & 0xFF)) + 1) * 2;
                    }
                    else {
                        final int sizeCode = header[4];
                        final int sampleRateCode = (sizeCode & 0xC0) >> 6;
                        frameSize = dm.o(sampleRateCode, sizeCode & 0x3F);
                    }
                }
                if (frameSize == -1) {
                    return false;
                }
                input.l(frameSize - 6, false);
            }
        }
    }

    @Override
    public final void c(final long n, final long n2) {
        this.firstSampleRead = false;
        this.reader.f();
    }

    @Override
    public final int a(final im0 extractorInput, final mo0 mo0) throws bz, fd3, gi2, h31, in0, pa {
        final int read = extractorInput.read(this.buffer.a, 0, 2786);
        if (read == -1) {
            return -1;
        }
        this.buffer.N(0);
        this.buffer.M(read);
        if (!this.firstSampleRead) {
            this.reader.o = 0L;
            this.firstSampleRead = true;
        }
        this.reader.d(this.buffer);
        return 0;
    }

    @Override
    public final void e(final jm0 jm0) {
        final xb3 xb3 = new xb3(0, 1);
        this.reader.j(jm0, xb3);
        jm0.l();
        jm0.s(new ge(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }
}
