/*
 * Holds an ID3 comment frame, always tagged with the id "COMM", as language, description and text
 * strings. Equality and hashing cover all three strings.
 */
package unnamed;

import java.util.Objects;

public final class Id3CommentFrame extends androidx.media3.extractor.metadata.id3.Id3Frame {
    public final String description;
    public final String language;
    public final String text;

    public Id3CommentFrame(String language2, String description2, String text2) {
        super("COMM");
        this.language = language2;
        this.description = description2;
        this.text = text2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Id3CommentFrame commentFrame = (Id3CommentFrame) obj;
        // Description and language are compared with equals directly, so both must be non-null.
        // Text goes through Objects.equals, so two frames with null text are equal.
        return this.description.equals(commentFrame.description) && this.language.equals(commentFrame.language) && Objects.equals(this.text, commentFrame.text);
    }

    public int hashCode() {
        // The seed 527 is 17 * 31. A null text adds 0, which keeps equal frames with null text on
        // the same hash.
        int result = (((527 + this.language.hashCode()) * 31) + this.description.hashCode()) * 31;
        String str = this.text;
        return result + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        // The id comes from the Id3Frame superclass, so the output starts with "COMM: language=".
        return new StringBuilder(this.id).append(": language=").append(this.language).append(", description=").append(this.description).append(", text=").append(this.text).toString();
    }
}
