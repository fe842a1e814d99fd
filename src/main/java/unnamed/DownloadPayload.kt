package unnamed

import java.io.InputStream
import org.mozilla.geckoview.WebResponse

/** A fetched download: its URL, media type, Content-Disposition, length (-1 unknown) and body. */
class DownloadPayload(
    @JvmField val url: String,
    @JvmField val mimeType: String?,
    @JvmField val disposition: String?,
    @JvmField val length: Long,
    @JvmField val stream: InputStream?,
) {
    constructor(url: String, mimeType: String?, disposition: String?, length: Int, stream: InputStream?) :
        this(url, mimeType, disposition, length.toLong(), stream)

    companion object {
        /** The payload of a response (DispatchRunnable tag 18): media type without parameters, -1 for no Content-Length. */
        @JvmStatic
        fun of(response: WebResponse) = DownloadPayload(
            response.uri,
            response.headers["Content-Type"]?.substringBefore(";")?.trim(),
            response.headers["Content-Disposition"],
            response.headers["Content-Length"]?.toLongOrNull() ?: -1L,
            response.body,
        )
    }
}

/** A fetch-binary answer of the page bridge. */
class BinaryResponse(val contentType: String?, val disposition: String?, val bytes: ByteArray)
