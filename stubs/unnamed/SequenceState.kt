package unnamed

/** Stand-in for the state kinds that runStateSequence walks (by ordinal: 0 none, 1 enter, 2 leave). */
enum class SequenceState { NONE, ENTER, LEAVE }
