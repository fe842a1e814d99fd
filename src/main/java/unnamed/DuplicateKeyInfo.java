/*
 * Holds a key and two conflicting values and turns them into an IllegalArgumentException
 * describing both entries.
 */
package unnamed;

public final class DuplicateKeyInfo
{
    public final Object key;
    public final Object value;
    public final Object otherValue;

    public DuplicateKeyInfo(final Object key, final Object value, final Object otherValue) {
        this.key = key;
        this.value = value;
        this.otherValue = otherValue;
    }

    public final IllegalArgumentException buildDuplicateKeyException() {
        final String keyString = String.valueOf(this.key);
        final String valueString = String.valueOf(this.value);
        final String sameKeyString = String.valueOf(this.key);
        final String otherValueString = String.valueOf(this.otherValue);
        // 33 covers the 32-character prefix plus the first '=', 5 covers " and ", and 1 the second
        // '='.
        final StringBuilder builder = new StringBuilder(keyString.length() + 33 + valueString.length() + 5 + sameKeyString.length() + 1 + otherValueString.length());
        builder.append("Multiple entries with same key: ").append(keyString).append("=").append(valueString);
        // For key a with values 1 and 2 the message reads Multiple entries with same key: a=1 and
        // a=2.
        return new IllegalArgumentException(builder.append(" and ").append(sameKeyString).append("=").append(otherValueString).toString());
    }
}
