// Stand-in: the coroutine mutex (kotlinx.coroutines.sync.Mutex) under the name
// BackgroundSuspendLambda's dispatchCase gives it.
package unnamed

typealias SuspendMutex = kotlinx.coroutines.sync.Mutex
