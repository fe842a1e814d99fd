package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for constraintlayout-core's analyzer RunGroup as the DependencyGraph copy uses it: the
 * runs of one connected group, led by the run it started from, and the two walks that measure how
 * far a group reaches from a start node (the largest offset over what follows it) and from an end
 * node (the smallest).
 */
public final class RunGroup {
    public WidgetRun leadRun;
    public ArrayList runs;

    public static long traverseStart(DependencyNode node, long startOffset) {
        return traverse(node, startOffset, true, new HashSet<>());
    }

    public static long traverseEnd(DependencyNode node, long endOffset) {
        return traverse(node, endOffset, false, new HashSet<>());
    }

    /** Along each dependent, adding its offset, and across a run from one end to the other by its length; each node once. */
    private static long traverse(DependencyNode node, long offset, boolean fromStart, Set<DependencyNode> seen) {
        long best = offset;
        if (!seen.add(node)) {
            return best;
        }
        for (Object dependent : node.dependents) {
            if (dependent instanceof DependencyNode) {
                DependencyNode next = (DependencyNode) dependent;
                long reach = traverse(next, offset + next.offset, fromStart, seen);
                best = fromStart ? Math.max(best, reach) : Math.min(best, reach);
            }
        }
        WidgetRun run = node.run;
        if (run != null && node == (fromStart ? run.start : run.end)) {
            long reach = traverse(fromStart ? run.end : run.start, fromStart ? offset + run.getLength() : offset - run.getLength(), fromStart, seen);
            best = fromStart ? Math.max(best, reach) : Math.min(best, reach);
        }
        return best;
    }
}
