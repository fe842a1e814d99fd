package unnamed;

/**
 * Stand-in for media3 extractor's Ogg internals (package-private in the served library) that
 * SamplePool's packet-reader form uses.
 */
public class ParseFailure extends java.io.IOException {
    public ParseFailure(String message) {
        super(message);
    }
}
