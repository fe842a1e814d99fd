package unnamed

/**
 * Stand-ins for the parts of an unknown library that two of BufferHolder's branches hold (type 12 and the
 * named-entry lookup): a dispatcher that takes a wrapped request with two ints, and a list of named entries.
 */
interface RequestDispatcher {
    fun dispatch(request: RequestWrapper, first: Int, second: Int)
}

/** Where a dispatched request comes from. */
interface RequestSource

/** A request as a dispatcher takes it: the source it wraps. */
class RequestWrapper(@JvmField val source: RequestSource)

/** Named entries in order. */
class NamedEntryList {
    @JvmField
    val entries = ArrayList<NamedEntry>()
}

class NamedEntry(@JvmField val name: String?)
