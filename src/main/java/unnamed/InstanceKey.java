/*
 * Pair of distributor and instance strings used as a value key, compared and hashed by both
 * fields.
 */
package unnamed;

public final class InstanceKey {
    public final String distributor;
    public final String instance;

    public InstanceKey(String str, String str2) {
        this.distributor = str;
        this.instance = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof InstanceKey)) {
            InstanceKey instanceVar = (InstanceKey) obj;
            return this.distributor.equals(instanceVar.distributor) && this.instance.equals(instanceVar.instance);
        }
        return false;
    }

    public int hashCode() {
        // Standard 31-multiplier combination: field hashes 1 and 2 give 31 × 1 + 2 = 33. Both
        // fields must be non-null here and in equals, or a NullPointerException is thrown.
        return (this.distributor.hashCode() * 31) + this.instance.hashCode();
    }

    public String toString() {
        return "Instance(distributor=" + this.distributor + ", instance=" + this.instance + ")";
    }
}
