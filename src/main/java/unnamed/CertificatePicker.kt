package unnamed

import android.content.Context
import android.content.ContextWrapper

/** A screen that lets the user pick a certificate file, for the trusted certificates row. */
interface CertificatePicker {
    /** Opens the picker; [onPicked] gets the PEM text of a CA certificate the user picked. */
    fun pickCertificate(onPicked: (String) -> Unit)

    companion object {
        /** The picker that [context] (a row's context) belongs to. */
        @JvmStatic
        fun of(context: Context): CertificatePicker {
            var current = context
            while (current !is CertificatePicker && current is ContextWrapper) current = current.baseContext
            return current as CertificatePicker
        }
    }
}
