package unnamed;

import java.io.File;

/**
 * Stand-in for the base class that the copy FileBackedStore extends, in a library the first commit
 * does not name (not served under any known name): it keeps the file its subclass hands it.
 */
public abstract class BaseStore {
    public final File file;

    public BaseStore(File file) {
        this.file = file;
    }
}
