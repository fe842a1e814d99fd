package unnamed

/** Stand-in for the state machine that runStateSequence drives: entering and leaving the state at a position, reported through the emitter. */
interface StateMachine {
    suspend fun enterState(emitter: Emitter, index: Int)

    suspend fun leaveState(emitter: Emitter, index: Int)
}
