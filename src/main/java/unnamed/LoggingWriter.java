package unnamed;

public final class LoggingWriter extends JsonComposer {
    public final boolean delegateToSuper;

    public LoggingWriter(JsonStringWriter writer, boolean z) {
        super(writer);
        this.delegateToSuper = z;
    }

    @Override
    public final void printQuoted(String str) {
        str.getClass();
        if (this.delegateToSuper) {
            super.printQuoted(str);
            return;
        }
        ((JsonStringWriter) this.writer).write(str);
    }
}
