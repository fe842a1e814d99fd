/*
 * A single SuspendOperation whose `kind` decides what `first` and `second` hold and what `run`
 * does with `arg`. Kind 0 tests a predicate and stops with SuspendAbort on a match. Kind 1 runs an
 * action and then a wrapped operation. Kind 2 filters patterns against a set of names. Any other
 * kind forwards constraint changes to a listener.
 */
package unnamed

class ChainedSuspendOperation(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
): SuspendOperation {
    override suspend fun run(arg: Any?): Any? {
        when (kind) {
            0 -> {
                if ((first as suspend (Any?) -> Boolean).invoke(arg)) {
                    (second as ValueHolder).value = arg
                    // The value is stored before the throw, so the caller that catches
                    // SuspendAbort (which carries this operation) can read the matched argument.
                    throw SuspendAbort(this)
                }
                return Unit
            }
            1 -> {
                val op = first as SuspendOperation
                (second as SuspendAction).invoke(arg)
                op.run(arg)
                return Unit
            }
            2 -> {
                val op = first as SuspendOperation
                var allowed: Any? = null
                val names = arg as Set<*>
                val matches = StringList()
                val patterns = second as Array<String>
                // A pattern is added once for each name it matches, so a pattern that matches two
                // names is added twice.
                for (pattern in patterns) {
                    for (name in names) {
                        if (StringMatcher.matches(pattern, name as String)) {
                            matches.add(pattern)
                        }
                    }
                }
                val res = Ids2.build(matches)
                if (!res.items.isEmpty()) allowed = res
                // The wrapped operation runs only when the built result has items; no matches
                // means no call.
                if (allowed != null) {
                    op.run(allowed)
                }
                return Unit
            }
            else -> {
                val payload = arg as androidx.work.impl.constraints.ConstraintsState
                (first as androidx.work.impl.constraints.OnConstraintsStateChangedListener).onConstraintsStateChanged(second as androidx.work.impl.model.WorkSpec, payload)
                return Unit
            }
        }
    }
}
