/*
 * JSON composer whose quoted print either takes the normal quoting path or writes the string raw,
 * without quotes or escaping, as chosen at construction.
 */
package unnamed;

public final class LoggingWriter extends kotlinx.serialization.json.internal.Composer {
    public final boolean delegateToSuper;

    public LoggingWriter(kotlinx.serialization.json.internal.InternalJsonWriter writer, boolean z) {
        super(writer);
        this.delegateToSuper = z;
    }

    @Override
    public final void printQuoted(String str) {
        // Throws a NullPointerException on null input before either path runs.
        str.getClass();
        if (this.delegateToSuper) {
            super.printQuoted(str);
            return;
        }
        ((kotlinx.serialization.json.internal.JsonToStringWriter) this.writer).write(str);
    }
}
