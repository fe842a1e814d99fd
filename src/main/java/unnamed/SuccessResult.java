/*
 * Value object whose output data is always Data.EMPTY, so any two instances are equal. Equality,
 * hashing and text all come from that data.
 */
package unnamed;

public final class SuccessResult {
    public final androidx.work.Data outputData;

    public SuccessResult() {
        androidx.work.Data data = androidx.work.Data.EMPTY;
        this.outputData = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && SuccessResult.class == other.getClass()) {
            SuccessResult that = (SuccessResult) other;
            return this.outputData.equals(that.outputData);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from the class name's hash, then applies nameHash * 31 + data hash,
        // which sets it apart from another class holding the same Data.
        String className = SuccessResult.class.getName();
        int result = className.hashCode();
        result = result * 31;
        return result + this.outputData.hashCode();
    }

    @Override
    public String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
