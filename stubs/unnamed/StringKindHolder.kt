package unnamed

/** Stand-in for an R8 holder of kotlinx.serialization's string kind (served). */
object StringKindHolder {
    @JvmField
    val kind: Any = kotlinx.serialization.descriptors.PrimitiveKind.STRING
}
