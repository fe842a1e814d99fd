/*
 * Holds one InnerRequest, fixed at construction, as a ForwardingSource.
 */
package unnamed;

public final class ForwardingHandler implements ForwardingSource {

    public ForwardingHandler(InnerRequest source) {
        this.source = source;
    }

    public final InnerRequest source;
}
