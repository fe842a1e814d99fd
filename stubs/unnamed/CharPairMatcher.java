package unnamed;

/** Stand-in for Guava's matcher of either of two characters (CharMatcher.anyOf of two; its class is package-private). */
public final class CharPairMatcher extends Matcher2 {
    public final char first;
    public final char second;

    public CharPairMatcher(char first, char second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean matches(char c) {
        return c == first || c == second;
    }

    @Override
    public boolean apply(Character c) {
        return matches(c);
    }
}
