package unnamed;

/** Activity's ActivityResultContract.parseResult under the name SavedStateObserver uses: a result from a stored value and its code. */
public interface ValueRestorer {
    Object restore(Object value, int version);
}
