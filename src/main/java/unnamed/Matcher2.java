/*
 * Base for character predicates: subclasses define matches, and of picks a matcher class by how
 * many characters it is given.
 */
package unnamed;

public abstract class Matcher2 implements com.google.common.base.Predicate<Character> {
    public abstract boolean matches(char c);

    public static String unicodeEscape(char c) {
        char[] result = new char[]{'\\', 'u', 0, 0, 0, 0};
        int i = 0;
        while (i < 4) {
            result[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            i++;
            c = (char) (c >> 4);
        }
        return String.copyValueOf(result);
    }

    public static Matcher2 of(String chars) {
        // Empty input gets the shared empty matcher, and one or two characters get dedicated
        // classes.
        switch (chars.length()) {
            case 0:
                return EmptyMatcher.INSTANCE;
            case 1:
                return new SingleCharMatcher(chars.charAt(0), 0);
            case 2:
                return new CharPairMatcher(chars.charAt(0), chars.charAt(1));
            default:
                return new CompositeMatcher(chars);
        }
    }

    public Matcher2 negate() {
        return new CompositeMatcher(this);
    }
}
