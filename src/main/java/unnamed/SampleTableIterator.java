package unnamed;

public final class SampleTableIterator {
    public final ByteSlice chunkTable;
    public final ByteSlice sizeTable;
    public final boolean is64Bit;
    public final int sampleCount;

    public int sampleIndex;
    public int sampleDescriptionIndex;
    public long offset;

    public int remainingChunkEntries;
    public int nextChunkStart;

    /**
     * Both tables are read from byte 12 on: the size table first gives sampleCount and the chunk
     * table gives its entry count. The first chunk must be 1.
     */
    public SampleTableIterator(ByteSlice chunkTable, ByteSlice sizeTable, boolean is64Bit) throws MalformedDataException {
        this.chunkTable = chunkTable;
        this.sizeTable = sizeTable;
        this.is64Bit = is64Bit;

        sizeTable.setPosition(12);
        sampleCount = sizeTable.readUnsignedIntToInt();

        chunkTable.setPosition(12);
        remainingChunkEntries = chunkTable.readUnsignedIntToInt();

        ParseChecks.check("first_chunk must be 1", chunkTable.readInt() == 1);
        // Starts at -1 so the first advance() yields sample 0.
        sampleIndex = -1;
    }

    public final boolean advance() {
        ++sampleIndex;

        if (sampleIndex == sampleCount) {
            return false;
        }

        offset = is64Bit ? sizeTable.readUnsignedLong() : sizeTable.readUnsignedInt();

        // nextChunkStart starts at 0, so the first sample reads the first entry. The next
        // first_chunk is 1-based, so 5 gives 4. With no entries left it becomes -1 and never
        // matches again.
        if (sampleIndex == nextChunkStart) {
            sampleDescriptionIndex = chunkTable.readUnsignedIntToInt();
            chunkTable.skipBytes(4);
            --remainingChunkEntries;
            nextChunkStart = remainingChunkEntries > 0 ? chunkTable.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
