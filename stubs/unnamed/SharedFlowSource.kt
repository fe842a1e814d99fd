package unnamed

/** kotlinx.coroutines' SharedFlow (served) under the name MiscUtils uses. */
typealias SharedFlowSource<T> = kotlinx.coroutines.flow.SharedFlow<T>
