package unnamed

/** Stand-in for an R8 holder of kotlinx.serialization's structure kinds (served): list and map. */
object ListSerializers {
    @JvmField
    val listKind: Any = kotlinx.serialization.descriptors.StructureKind.LIST

    @JvmField
    val mapKind: Any = kotlinx.serialization.descriptors.StructureKind.MAP
}
