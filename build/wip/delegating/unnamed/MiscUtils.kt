package unnamed

import android.net.Uri

// placeholder until browser lands (DelegatingAdapter calls these two from Java, so they are @JvmStatic)
class MiscUtils {
    companion object {
        @JvmStatic
        fun parseUriComponents(url: String): IntArray = throw UnsupportedOperationException("placeholder")

        @JvmStatic
        fun resolveUri(baseUri: String?, referenceUri: String?): Uri = throw UnsupportedOperationException("placeholder")
    }
}
