package unnamed

/** Stand-in for an R8 holder of kotlinx.serialization's contextual kind (served). */
object ContextKind {
    @JvmField
    val kind: Any = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
}
