package wtf.mazy.peel.model

/**
 * A web app or group that can run in a sandbox of its own (a separate browser context, its id the
 * owner's uuid), optionally ephemeral and behind a proxy.
 */
interface SandboxOwner {
    val uuid: String
    val isUseContainer: Boolean
    val isEphemeralSandbox: Boolean
    val proxyUuid: String?

    /** A copy of this owner with the given sandbox values. */
    fun withSandbox(
        isUseContainer: Boolean = this.isUseContainer,
        isEphemeralSandbox: Boolean = this.isEphemeralSandbox,
        proxyUuid: String? = this.proxyUuid,
    ): SandboxOwner

    /** Whether this sandbox keeps nothing once closed: only a sandbox can be ephemeral. */
    fun resolveEphemeral(): Boolean = isUseContainer && isEphemeralSandbox
}
