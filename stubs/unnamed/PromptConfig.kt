package unnamed

import androidx.biometric.AuthenticatorAccess
import androidx.biometric.BiometricPrompt

/** biometric's BiometricPrompt.PromptInfo, which BufferHolder's prompt builder makes. */
typealias PromptConfig = BiometricPrompt.PromptInfo

/**
 * The prompt info for a title and the allowed authenticators, built through the served builder (the
 * PromptInfo constructor is not public). BufferHolder has checked both before.
 */
fun PromptConfig(title: String, authenticators: Int): PromptConfig =
    BiometricPrompt.PromptInfo.Builder().setTitle(title).setAllowedAuthenticators(authenticators).build()

/** biometric's AuthenticatorUtils (package-private there; through AuthenticatorAccess). */
typealias AuthenticatorChecks = AuthenticatorAccess

/** Stand-in for the failure helper of biometric's prompt builder: a builder argument that is not allowed. */
object Errors {
    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
