package unnamed;

import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAccess;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 * The same short name is appcompat's package-private AppCompatProgressBarHelper, which the first commit's
 * SeekBarTickHelper copy extends: made for a progress bar, w loads the bar's attributes through the served helper.
 */
public class as1 {
    public Object n;
    public ProgressBar progressBar;

    public as1() {
    }

    public as1(ProgressBar progressBar, int kind) {
        this.progressBar = progressBar;
    }

    public void w(AttributeSet attrs, int defStyleAttr) {
        AppCompatAccess.loadProgressBarAttributes(progressBar, attrs, defStyleAttr);
    }

    /** Also recyclerview's AsyncDifferConfig in the AsyncAdapter copy: m the background executor that diffs, callback the DiffUtil.ItemCallback. */
    public Object m;
    public Object callback;

    public as1(Object backgroundExecutor, Object itemCallback, int kind, boolean flag) {
        this.m = backgroundExecutor;
        this.callback = itemCallback;
    }
}
