package unnamed

/** Stand-in for kotlinx.serialization's serial descriptor as its JSON internals call it (function-style members). */
interface ElementDescriptor {
    fun kind(): Any
    fun elementDescriptor(index: Int): ElementDescriptor
    fun serialName(): String
    fun isInline(): Boolean
}
