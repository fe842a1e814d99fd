/*
 * Encodes each byte as two characters, looked up from a 512-entry table built once from a
 * 16-character alphabet.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends AlphabetEncoding {
    public final char[] hexChars = new char[512];

    public HexEncoder(CharAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        // The table build indexes chars by nibble, so it needs exactly 16 characters.
        Checks.checkArgument(chars.length == 16);
        // Entries 0..255 hold the high-nibble digit, entries 256..511 the low-nibble digit.
        for (int i = 0; i < 256; i++) {
            char[] table = this.hexChars;
            table[i] = chars[i >>> 4];
            table[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final void encode(StringBuilder sb, byte[] bytes, int length) throws IOException {
        // Guava rejects a negative length or one beyond bytes.length, and only the first length
        // bytes are encoded.
        com.google.common.base.Preconditions.checkPositionIndexes(0, length, bytes.length);
        for (int index = 0; index < length; index++) {
            // Masking turns a signed byte into 0..255. For example, byte -1 becomes 255, which
            // appends the alphabet's character 15 twice.
            int value = bytes[index] & 255;
            char[] table = this.hexChars;
            sb.append(table[value]);
            sb.append(table[value | 256]);
        }
    }
}
