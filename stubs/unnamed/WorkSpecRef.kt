package unnamed

/** Stand-in for a WorkManager request as MiscUtils reads it: its spec (served WorkSpec). */
class WorkSpecRef(@JvmField val spec: androidx.work.impl.model.WorkSpec)
