package unnamed;

/** Activity's ActivityResultCallback under the name SavedStateObserver uses: it hears a parsed result. */
public interface ResultListener {
    void onResult(Object result);
}
