package unnamed;

/** Stand-in for the callback that the R8-merged ViewModelFactory's accept takes with a request; it calls none of its members. */
public class CallbackState {
}
