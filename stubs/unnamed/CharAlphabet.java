package unnamed;

/** Stand-in for Guava's BaseEncoding.Alphabet (package-private there): a named set of digit characters. */
public final class CharAlphabet {
    public final String name;
    public final char[] chars;

    public CharAlphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }
}
