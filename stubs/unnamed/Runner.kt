package unnamed

/** kotlinx.coroutines' Flow (served) under the name MiscUtils' catch helper uses: the upstream. */
typealias Runner = kotlinx.coroutines.flow.Flow<*>
