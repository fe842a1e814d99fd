package unnamed

/** kotlinx.serialization's primitive kind (served): the kinds a JSON map key may have. */
typealias MapKindMarker = kotlinx.serialization.descriptors.PrimitiveKind
