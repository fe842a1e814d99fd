package unnamed;

/** Stand-in for the player info a session sends its controllers (media3-session PlayerInfo), as CallbackListener's no-op defaults name it; nothing calls a member of it. */
public class PairState {
}
