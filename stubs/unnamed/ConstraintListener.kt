// Stand-in for WorkManager's listener of a work item's constraint states (the served
// OnConstraintsStateChangedListener takes a WorkSpec; the library copy in SuspendWorkTask.kt
// hands it its own work item).
package unnamed

fun interface ConstraintListener {
    fun onConstraintsChanged(item: WorkItem, state: Any?)
}
