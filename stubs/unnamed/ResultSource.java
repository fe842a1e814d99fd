package unnamed;

/** Stand-in for the task completion source a Play services API call completes (obfuscated there; a CompletionHolder). */
public class ResultSource extends CompletionHolder {
}
