/*
 * Callbacks around AppCompat support action modes. They report when one starts or finishes, and a
 * hook receives a starting mode's callback and returns an ActionMode.
 */
package unnamed;

public interface SupportActionModeListener {

	void onSupportActionModeFinished(androidx.appcompat.view.ActionMode mode);

	void onSupportActionModeStarted(androidx.appcompat.view.ActionMode mode);

	androidx.appcompat.view.ActionMode onWindowStartingSupportActionMode(androidx.appcompat.view.ActionMode.Callback callback);
}
