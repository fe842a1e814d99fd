package unnamed;

/** Stand-in for a library's owner callback: told when it is cleared. */
public interface CallbackHost {
    void onCleared();
}
