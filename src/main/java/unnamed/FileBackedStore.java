/*
 * Abstract BaseStore subtype whose constructor passes its file straight to BaseStore.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedStore extends BaseStore {
    public FileBackedStore(final File file) {
        super(file);
    }
}
