package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Compiled patterns are shared across threads, keyed by their trimmed text. Patterns that fail to
 * compile are never cached and are retried on every lookup.
 */
public abstract class HostMatcher {

    public static final ConcurrentHashMap<String, PatternHolder> cache = new ConcurrentHashMap<>();

    /**
     * A null host or list throws NullPointerException. An empty list, or a host that fails
     * normalization, never matches.
     */
    public static boolean matchesHost(String host, List<String> patterns) {
        host.getClass();
        patterns.getClass();
        if (patterns.isEmpty()) return false;
        String normalizeHost = ChangeCounter.normalizeHost(host);
        if (normalizeHost == null || patterns.isEmpty()) return false;
        Iterator<String> iterator = patterns.iterator();
        while (iterator.hasNext()) {
            boolean matched;
            String obj = StringUtils.trim(iterator.next()).toString();
            // Blank entries never match.
            if (obj.length() == 0) {
                matched = false;
            } else
            {
                String c = unwrapSlashes(obj);
                if (c != null) {
                    PatternHolder invoke = getOrCreate(c);
                    if (invoke != null)
                        matched = invoke.matches(normalizeHost);
                    else matched = false;
                } else
                {
                    String domain = StringUtils.removePrefix(obj, "www.").toLowerCase(Locale.ROOT);
                    domain.getClass();
                    if (normalizeHost.equals(domain) || normalizeHost.endsWith(".".concat(domain)))
                        matched = true;
                    else matched = false; } }
            if (matched) return true; }
        return false; }

    public static String unwrapSlashes(String s) {
        String string = StringUtils.trim(s).toString();
        // Needs at least two characters, so "//" yields an empty pattern.
        if (string.length() < 2 || !StringUtils.startsWith(string, '/') || !StringUtils.endsWith(string, '/'))
            return null;
        return string.substring(1, string.length() - 1); }

    public static PatternHolder getOrCreate(String pattern) {
        PatternHolder patternHolder = cache.get(pattern);
        if (patternHolder == null)
        {
            Object obj;
            try
            {
                // Any construction failure yields null and is not cached.
                obj = new PatternHolder(pattern);
            }
            catch (Throwable e)
            {
                obj = new Failure2(e);
            }

            PatternHolder patternHolderVar = (PatternHolder) (obj instanceof Failure2 ? null : obj);


            if (patternHolderVar != null)
            {
                cache.put(pattern, patternHolderVar);
                return patternHolderVar;
            }
            return null;

        }

        return patternHolder;

    }
}
