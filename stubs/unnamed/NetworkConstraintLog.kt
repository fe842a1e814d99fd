// Stand-in for the log tag of WorkManager's network request constraint controller (internal in
// the served work-runtime 2.10.0).
package unnamed

object NetworkConstraintLog {
    @JvmField
    val TAG: String = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController")
}
