package unnamed;

public final class UnsupportedInstantAccessor implements InstantParseResult {

    public final String message;

    public final String text;

    public UnsupportedInstantAccessor(String str, String str2) {
        this.message = str;
        this.text = str2;
    }

    @Override // unnamed.InstantParseResult
    public TimePoint toInstant() {
        throw new InvalidArgumentException(this.message + " when parsing an Instant from \"" + ColumnUtils.truncate(64, this.text) + '\"');
    }
}
