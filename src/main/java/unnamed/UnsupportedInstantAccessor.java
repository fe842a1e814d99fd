/*
 * A parse result whose toInstant always throws InvalidArgumentException, built from the stored
 * message and the input text.
 */
package unnamed;

public final class UnsupportedInstantAccessor implements InstantConvertible {

    public final String message;

    public final String text;

    public UnsupportedInstantAccessor(String str, String str2) {
        this.message = str;
        this.text = str2;
    }

    @Override // unnamed.InstantParseResult
    public kotlin.time.Instant toInstant() {
        // Text up to 64 characters is quoted whole. A 70-character input shows its first 64
        // characters followed by "...".
        throw new InvalidArgumentException(this.message + " when parsing an Instant from \"" + (this.text.length() <= 64 ? this.text : this.text.substring(0, 64) + "...") + '\"');
    }
}
