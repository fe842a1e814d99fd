/*
 * Adds a no-argument state-change callback to the SupportSQLiteProgram interface.
 */
package unnamed;

public interface PlaybackListener extends androidx.sqlite.db.SupportSQLiteProgram
{
    void onStateChanged();
}
