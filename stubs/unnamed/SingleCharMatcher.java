package unnamed;

/** Stand-in for Guava's matcher of one character (CharMatcher.is; its class is package-private). */
public final class SingleCharMatcher extends Matcher2 {
    public final char match;

    public SingleCharMatcher(char match, int unused) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }

    @Override
    public boolean apply(Character c) {
        return matches(c);
    }
}
