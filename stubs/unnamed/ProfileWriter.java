package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/**
 * Profileinstaller's ProfileInstaller.writeProfile under the name AppLocaleTask uses (the served
 * one; its forced form is package-private, so a forced write takes the served unforced path).
 */
public final class ProfileWriter {
    /** Diagnostics that nobody reads (profileinstaller's empty callback). */
    public static final ProfileInstaller.DiagnosticsCallback noDiagnostics = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private ProfileWriter() {
    }

    public static void writeProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
