/*
 * DataSourceException subclass passing a cause and integer type to its superclass.
 */
package unnamed;

public final class WrappedException extends androidx.media3.datasource.DataSourceException {
    public WrappedException(Exception cause, int type) {
        super(cause, type);
    }
}
