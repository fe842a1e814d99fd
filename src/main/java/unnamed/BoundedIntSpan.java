/*
 * Final subclass of SizedBase whose constructor only passes its int up.
 */
package unnamed;

public final class BoundedIntSpan extends SizedBase {
    public BoundedIntSpan(final int i) {
        super(i);
    }
}
