package unnamed

/** Media3's bit reader (served) under the name MiscUtils' stream-header parsers use. */
typealias BitReader = androidx.media3.common.util.ParsableBitArray
