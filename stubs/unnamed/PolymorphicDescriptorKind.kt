package unnamed

/** kotlinx.serialization's polymorphic kind (served) under the name MiscUtils uses. */
typealias PolymorphicDescriptorKind = kotlinx.serialization.descriptors.PolymorphicKind
