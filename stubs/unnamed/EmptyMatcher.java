package unnamed;

/** Stand-in for Guava's matcher of no characters (CharMatcher.none(); its class is package-private). */
public final class EmptyMatcher extends Matcher2 {
    public static final EmptyMatcher INSTANCE = new EmptyMatcher();

    @Override
    public boolean matches(char c) {
        return false;
    }

    @Override
    public boolean apply(Character c) {
        return matches(c);
    }
}
