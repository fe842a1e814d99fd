package unnamed

import androidx.media3.container.Mp4Box

/** Stand-in for media3's Matroska VarintReader scratch: the bytes a variable-length integer is read into. */
class ScratchBytes(size: Int) {
    @JvmField
    val bytes = ByteArray(size)
}

/** media3's ExtractorInput, which the varint reader reads from. */
typealias ByteInput = androidx.media3.extractor.ExtractorInput

/** Stand-in for the immutable int list media3 keeps an MP4 file's compatible brands in: the first size values of an array. */
class IntList(private val values: IntArray, val size: Int) {
    fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        return values[index]
    }

    companion object {
        @JvmField
        val EMPTY = IntList(IntArray(0), 0)
    }
}

/** media3's MP4 helpers under the name BufferHolder's brand list calls. */
object MediaUtils {
    /** A brand (a four-character code) as its text, as media3's Mp4Box.getBoxTypeString writes a box type. */
    @JvmStatic
    fun brandToString(brand: Int): String = Mp4Box.getBoxTypeString(brand)
}
