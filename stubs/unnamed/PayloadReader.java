package unnamed;

/** Stand-in for the reader that BundledPayload builds over itself (a media3 bundleable's payload view): the payload it reads. */
public final class PayloadReader {
    public final BundledPayload owner;

    public PayloadReader(BundledPayload owner) {
        this.owner = owner;
    }

    public byte[] payload() {
        return owner.payload;
    }
}
