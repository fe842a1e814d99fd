package unnamed;

import java.util.Map;

/** Stand-in for an obfuscated per-type factory base (ComponentFactory extends it): its instance map (a) and the factory method (i) that makes a new component. */
public abstract class z60 {
    public Map a;

    public abstract Object i();
}
