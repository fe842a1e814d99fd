/*
 * Walks two container tables in step, pairing each offset read from the size table with the
 * description index from the chunk table. The constructor moves both tables past their headers and
 * reads their entry counts. Each advance call then reads the next offset and, whenever the index
 * reaches the start of a new run, reads that run's description index and where the following run
 * starts.
 */
package unnamed;

public final class SampleTableIterator {
    public final androidx.media3.common.util.ParsableByteArray chunkTable;
    public final androidx.media3.common.util.ParsableByteArray sizeTable;
    public final boolean is64Bit;
    public final int sampleCount;

    public int sampleIndex;
    public int sampleDescriptionIndex;
    public long offset;

    public int remainingChunkEntries;
    public int nextChunkStart;

    public SampleTableIterator(androidx.media3.common.util.ParsableByteArray chunkTable, androidx.media3.common.util.ParsableByteArray sizeTable, boolean is64Bit) throws androidx.media3.common.ParserException {
        this.chunkTable = chunkTable;
        this.sizeTable = sizeTable;
        this.is64Bit = is64Bit;

        // Skips the first 12 bytes of each table to reach its 32-bit entry count.
        sizeTable.setPosition(12);
        sampleCount = sizeTable.readUnsignedIntToInt();

        chunkTable.setPosition(12);
        remainingChunkEntries = chunkTable.readUnsignedIntToInt();

        // The first run must start at 1; its start is consumed here, so nextChunkStart stays 0 and
        // the first advance reads that run's fields.
        androidx.media3.extractor.ExtractorUtil.checkContainerInput(chunkTable.readInt() == 1, "first_chunk must be 1");
        // Starts at -1 so the first advance moves to index 0; a zero sampleCount makes that first
        // call return false.
        sampleIndex = -1;
    }

    public final boolean advance() {
        ++sampleIndex;

        if (sampleIndex == sampleCount) {
            return false;
        }

        // Each step reads one offset, 8 bytes when is64Bit is set and 4 otherwise.
        offset = is64Bit ? sizeTable.readUnsignedLongToLong() : sizeTable.readUnsignedInt();

        // On reaching a run start, reads the description index, skips the next 4-byte field and
        // converts the following run's 1-based start to 0-based, so a start of 5 gives 4; with no
        // entries left it becomes -1 and no later index matches.
        if (sampleIndex == nextChunkStart) {
            sampleDescriptionIndex = chunkTable.readUnsignedIntToInt();
            chunkTable.skipBytes(4);
            --remainingChunkEntries;
            nextChunkStart = remainingChunkEntries > 0 ? chunkTable.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
