/*
 * Pairs a MIME type string with a byte array and bases equality, hashing and text form on the
 * array's contents rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class DataUriPayload {
    public final byte[] bytes;
    public final String mimeType;

    public DataUriPayload(String str, byte[] bArr) {
        this.mimeType = str;
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class objClass = obj != null ? obj.getClass() : null;
        if (DataUriPayload.class.equals(objClass)) {
            DataUriPayload dataUriPayload = (DataUriPayload) obj;
            // Only exact DataUriPayload instances can compare equal, and mimeType may be null on
            // both sides.
            return java.util.Objects.equals(this.mimeType, dataUriPayload.mimeType) && Arrays.equals(this.bytes, dataUriPayload.bytes);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // Mixes the same two fields that equals uses, so equal payloads hash alike; a null
        // mimeType counts as 0.
        return Arrays.hashCode(this.bytes) + ((str != null ? str.hashCode() : 0) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        return "DataUriPayload(mime=" + this.mimeType + ", bytes=" + arrays + ")";
    }
}
