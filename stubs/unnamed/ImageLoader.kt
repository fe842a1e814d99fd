package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for a media3 bitmap loader under the names BufferHolder's image-loader branch uses (media3's
 * BitmapLoader calls these loadBitmap, loadBitmapFromMetadata and decodeBitmap): each load answers with a
 * future of the bitmap.
 */
interface ImageLoader {
    fun loadUri(uri: Uri): BitmapFuture

    /** Null where the metadata names no artwork that this loader can load. */
    fun loadRequest(request: MediaDescription): BitmapFuture?

    fun loadBytes(input: ByteArray): BitmapFuture
}

/** A media3 bitmap load in progress (guava's ListenableFuture). BufferHolder names it PendingResult, a web-push class elsewhere. */
typealias BitmapFuture = ListenableFuture<Bitmap>

/** media3's MediaMetadata, whose artwork a loader loads. */
typealias MediaDescription = androidx.media3.common.MediaMetadata

/** guava's Futures (transform of a future's value on an executor). */
typealias FutureTransforms = com.google.common.util.concurrent.Futures

/**
 * Stand-in for the R8-merged guava Function that BufferHolder's image-loader branch maps each loaded bitmap
 * through (kind 2; BufferHolder names it ResultMapper, an app interface elsewhere). The copy shows no other use
 * of its owner, so the bitmap is handed on as loaded.
 */
class BitmapMapper(private val owner: Any, private val kind: Int) : com.google.common.base.Function<Bitmap, Bitmap> {
    override fun apply(input: Bitmap): Bitmap {
        if (kind != 2) throw UnsupportedOperationException("not this mapper: $kind of $owner")
        return input
    }
}
