/*
 * Creates one of four object kinds from i(), chosen by the type fixed at construction.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentFactory extends z60
{
    public final int type;

    public ComponentFactory(final int type) {
        super();
        this.type = type;
        // Each instance starts with its own ConcurrentHashMap in the inherited field a.
        a = new ConcurrentHashMap();
    }

    @Override
    public final Object i() {
        // Types 0, 1 and 2 give r04, t04 and k14; any other value, negatives included, gives m14.
        switch (this.type) {
            default: {
                return new m14();
            }
            case 2: {
                return new k14();
            }
            case 1: {
                return new t04();
            }
            case 0: {
                return new r04();
            }
        }
    }
}
