package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class LogSiteFormatter {
    /** Appends the class, method and line of the log site. */
    public static void appendLogSite(int style, LogSiteInfo site, StringBuilder out) {
        out.append(site.className).append('.').append(site.methodName).append(':').append(site.line);
    }
}
