package unnamed

/** Stand-in for WorkManager's continuation internals as MiscUtils reads them: the requests of one node. */
class WorkContinuationNode(@JvmField val requests: List<WorkSpecRef>)
