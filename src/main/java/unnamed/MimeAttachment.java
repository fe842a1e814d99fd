/*
 * ID3 frame holding an attached object: a MIME type, a filename, a description and raw bytes,
 * compared by value including the byte content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MimeAttachment extends androidx.media3.extractor.metadata.id3.Id3Frame
{
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public MimeAttachment(final String mimeType, final String filename, final String description, final byte[] data) {
        // The frame id is empty, so toString output begins with ": mimeType=".
        super("");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o == null || MimeAttachment.class != o.getClass()) {
                return false;
            }
            final MimeAttachment apicFrame = (MimeAttachment)o;
            // Only mimeType may be null here; a null filename or description on this object throws
            // NullPointerException, and the data arrays are compared element by element.
            if (!Objects.equals(this.mimeType, apicFrame.mimeType) || !this.filename.equals(apicFrame.filename) || !this.description.equals(apicFrame.description) || !Arrays.equals(this.data, apicFrame.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String mimeType = this.mimeType;
        // Matches equals: a null mimeType contributes 0, and the array hash is added last so equal
        // byte contents hash alike.
        final int hash = ((((527 + ((mimeType != null) ? mimeType.hashCode() : 0)) * 31 + this.filename.hashCode()) * 31) + this.description.hashCode()) * 31;
        return Arrays.hashCode(this.data) + hash;
    }

    @Override
    public final String toString() {
        // The byte data is left out of the text.
        return new StringBuilder(this.id).append(": mimeType=").append(this.mimeType).append(", filename=").append(this.filename)
                .append(", description=").append(this.description).toString();
    }
}
