package unnamed;

/** Stand-in for a library callback type that the R8-merged ViewModelFactory implements; it calls none of its members. */
public interface StaticCallback {
}
