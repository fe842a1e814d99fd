package unnamed;

/** Stand-in for the source EmptyThreadHolder starts with: no process recorded yet. */
public final class EmptyThreadSource extends ThreadSource {
    public EmptyThreadSource(EmptyThreadHolder holder) {
        super(holder);
    }
}
