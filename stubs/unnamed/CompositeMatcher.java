package unnamed;

import java.util.Arrays;

/** Stand-in for Guava's AnyOf matcher (a sorted set of characters) and Negated matcher (the inverse of another), both package-private there. */
public final class CompositeMatcher extends Matcher2 {
    public final char[] chars;
    public final Matcher2 negated;

    public CompositeMatcher(CharSequence chars) {
        this.chars = chars.toString().toCharArray();
        Arrays.sort(this.chars);
        this.negated = null;
    }

    public CompositeMatcher(Matcher2 negated) {
        this.chars = null;
        this.negated = negated;
    }

    @Override
    public boolean matches(char c) {
        return negated != null ? !negated.matches(c) : Arrays.binarySearch(chars, c) >= 0;
    }

    @Override
    public boolean apply(Character c) {
        return matches(c);
    }
}
