package unnamed;

import java.io.File;

/**
 * Stand-in for the base class that the copy SingleUseFile extends, in a library the first commit
 * does not name (not served under any known name): it holds a file, which takeFile hands out
 * (SingleUseFile hands it out once only).
 */
public abstract class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    public File takeFile() {
        return file;
    }
}
