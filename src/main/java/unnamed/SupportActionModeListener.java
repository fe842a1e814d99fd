package unnamed;

/**
 * Callbacks for the start and end of a support action mode.
 */
public interface SupportActionModeListener {

	void onSupportActionModeFinished(SupportActionMode mode);

	void onSupportActionModeStarted(SupportActionMode mode);

	SupportActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback);
}
