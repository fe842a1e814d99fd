package unnamed;

import java.io.IOException;

/** Stand-in for Guava's BaseEncoding.StandardBaseEncoding (package-private there): an encoding over an alphabet and an optional padding character; subclasses append the encoded bytes. */
public abstract class AlphabetEncoding {
    public final CharAlphabet alphabet;
    public final Character paddingChar;

    public AlphabetEncoding(CharAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encode(StringBuilder sb, byte[] bytes, int length) throws IOException;

    public final String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        try {
            encode(sb, bytes, bytes.length);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return sb.toString();
    }
}
