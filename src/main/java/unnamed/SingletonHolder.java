/*
 * Provides one shared instance, created eagerly when the class is initialized.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder holder = new SingletonHolder();
        new LinkedHashMap<>();
        INSTANCE = holder;
    }
}
