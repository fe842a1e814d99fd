// Stand-in for kotlinx.coroutines' CompletedExceptionally (internal in the served
// kotlinx-coroutines-core 1.9.0): the state of a job that ended with [cause].
package unnamed

class FailedState(@JvmField val cause: Throwable, @JvmField val handled: Boolean) {
    constructor(cause: Throwable) : this(cause, false)
}
