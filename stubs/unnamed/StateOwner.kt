// Stand-in for the lifecycle owner of lifecycle's whenStateAtLeast (internal in the served
// lifecycle-runtime 2.8.7): a lifecycle and the least state in which a block may run.
package unnamed

import androidx.lifecycle.Lifecycle

class StateOwner(@JvmField val lifecycle: Lifecycle, @JvmField val minState: Lifecycle.State)
