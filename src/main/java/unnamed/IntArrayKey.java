/*
 * Value object of three ints and two int arrays whose equals and hashCode compare array contents
 * rather than array identity, so two instances with equal contents compare and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayKey extends androidx.media3.extractor.metadata.id3.Id3Frame {
    public final int formatType;
    public final int first;
    public final int second;
    public final int[] firstOffsets;
    public final int[] secondOffsets;

    public IntArrayKey(int first, int second, int formatType, int[] firstOffsets, int[] secondOffsets) {
        super("");
        this.first = first;
        this.second = second;
        this.formatType = formatType;
        this.firstOffsets = firstOffsets;
        this.secondOffsets = secondOffsets;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Arrays.equals compares element by element and treats two null arrays as equal.
        if (o != null && getClass() == o.getClass()) {
            IntArrayKey intArrayKey = (IntArrayKey) o;
            return this.first == intArrayKey.first && this.second == intArrayKey.second && this.formatType == intArrayKey.formatType && Arrays.equals(this.firstOffsets, intArrayKey.firstOffsets) && Arrays.equals(this.secondOffsets, intArrayKey.secondOffsets);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain seeded with 17*31. For first 1, second 2, formatType 3 and null
        // arrays (hash 0) it steps through 528, 16370, 507473, 15731663 and ends at 487681553.
        return Arrays.hashCode(this.secondOffsets) + ((Arrays.hashCode(this.firstOffsets) + ((((((this.first + 527) * 31) + this.second) * 31) + this.formatType) * 31)) * 31);
    }
}
