package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for constraintlayout-core's analyzer DependencyNode as the DependencyGraph copy walks it:
 * a position of its run (start or end), the nodes it follows (targets) and that follow it
 * (dependents), its offset from its targets, and its value once resolved.
 */
public class DependencyNode {
    public final WidgetRun run;
    public final ArrayList<Object> dependents = new ArrayList<>();
    public final ArrayList<Object> targets = new ArrayList<>();
    public int offset;
    public int value;
    public boolean resolved;

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        this.value = value;
        resolved = true;
    }

    /** Back to unresolved, with no links. */
    public void clear() {
        dependents.clear();
        targets.clear();
        offset = 0;
        value = 0;
        resolved = false;
    }

    /** Makes this node follow target at offset. */
    public void follow(DependencyNode target, int offset) {
        this.offset = offset;
        targets.add(target);
        target.dependents.add(this);
    }
}
