/*
 * Returns the w12 given at construction from c, and false from b in every case.
 */
package unnamed;

public final class TargetHolder implements p81 {
    public final w12 target;

    public TargetHolder(w12 target) {
        this.target = target;
    }

    @Override // unnamed.p81
    public final boolean b() {
        return false;
    }

    @Override // unnamed.p81
    public final w12 c() {
        return this.target;
    }
}
