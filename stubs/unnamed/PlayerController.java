package unnamed;

/** Stand-in for the copied player's state holder (not served): the media metadata it last published. */
public final class PlayerController {
    public final State state = new State();

    public static final class State {
        public Object mediaMetadata;
    }
}
