/*
 * Status value whose text is IN_PROGRESS for kind 0 and SUCCESS for every other kind, negatives
 * included.
 */
package unnamed;

public final class OperationStatus {
    public final int kind;

    public OperationStatus(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
