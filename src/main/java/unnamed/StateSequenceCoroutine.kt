package unnamed

suspend fun runStateSequence(
    states: Array<SequenceState>,
    stateMachine: StateMachine,
    emitter: Emitter,
) {
    // An ordinal above 2 calls l40.b() and returns, skipping every later state.
    for (i in states.indices) {
        val f = states[i]
        // Ordinal 0 needs no call; the others pass the element's position in the array
        when (f.ordinal) {
            0 -> {}
            1 -> stateMachine.enterState(emitter, i)
            2 -> stateMachine.leaveState(emitter, i)
            else -> { l40.b(); return }
        }
    }

}
