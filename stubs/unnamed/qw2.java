package unnamed;

import org.mozilla.gecko.process.GeckoProcessType;

/** Stand-in for GeckoView's service class naming (the engine is not served): the child service class for a process type and instance. */
public final class qw2 {
    public static String a(GeckoProcessType type, String suffix) {
        String name = type.name();
        return "org.mozilla.gecko.process.GeckoChildProcessServices$" + name.charAt(0) + name.substring(1).toLowerCase() + suffix;
    }
}
