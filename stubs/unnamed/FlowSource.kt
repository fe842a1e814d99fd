package unnamed

/** kotlinx.coroutines' Flow (served) under the name MiscUtils uses. */
typealias FlowSource<T> = kotlinx.coroutines.flow.Flow<T>
