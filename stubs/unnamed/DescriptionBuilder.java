/*
 * Renders the class name, then the values chained after an empty head node, as Name{a, b}.
 */
package unnamed;

/** Stand-in for Guava's MoreObjects.ToStringHelper (not served): a class name and a chain of values. */
public final class DescriptionBuilder {
    private final String className;
    private final MatchResultWrapper head = new MatchResultWrapper(0, false);
    public Object tail = head;

    public DescriptionBuilder(String className, int kind) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (Object part = head.next; part != null; part = ((MatchResultWrapper) part).next) {
            builder.append(separator).append(((MatchResultWrapper) part).value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
