package unnamed

import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/** Reading the trusted certificates that a setting keeps as PEM text. */
object CertificateUtils {
    /** The certificates in [pem]; empty where the text holds none or cannot be read. */
    @JvmStatic
    fun parseCertificates(pem: String): List<X509Certificate> =
        try {
            CertificateFactory.getInstance("X.509")
                .generateCertificates(ByteArrayInputStream(pem.toByteArray()))
                .filterIsInstance<X509Certificate>()
        } catch (e: Exception) {
            emptyList()
        }

    /** The value of the first [attribute] (CN, O, ...) of an RFC 2253 name; null where it has none. */
    @JvmStatic
    fun rdnValue(name: String, attribute: String): String? =
        name.split(Regex("(?<!\\\\),"))
            .map { it.trim() }
            .firstOrNull { it.substringBefore('=').trim().equals(attribute, ignoreCase = true) }
            ?.substringAfter('=')?.trim()?.replace("\\", "")
            ?.ifEmpty { null }

    /** [der] (an encoded certificate) as PEM text, the form the setting keeps. */
    @JvmStatic
    fun encode(der: ByteArray): String =
        "-----BEGIN CERTIFICATE-----\n" +
            android.util.Base64.encodeToString(der, android.util.Base64.DEFAULT) +
            "-----END CERTIFICATE-----\n"
}
