/*
 * Decides whether a host name belongs to any pattern in a list. matchesHost normalizes the host
 * once, then tests each trimmed pattern in order and stops at the first match. A pattern wrapped
 * in slashes is a regular expression that must match the whole normalized host; any other pattern
 * is a domain that matches itself and its subdomains. Compiled expressions are kept in a shared
 * concurrent cache, keyed by the text between the slashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class HostMatcher {

    /**
     * Holds only patterns that compiled; a failed pattern is compiled again on every call.
     */
    public static final ConcurrentHashMap<String, Regex> cache = new ConcurrentHashMap<>();

    public static boolean matchesHost(String host, List<String> patterns) {
        host.getClass();
        patterns.getClass();
        if (patterns.isEmpty()) return false;
        String normalizeHost = normalizeHost(host);
        if (normalizeHost == null || patterns.isEmpty()) return false;
        Iterator<String> iterator = patterns.iterator();
        while (iterator.hasNext()) {
            boolean matched;
            String obj = StringsKt.trim((CharSequence) iterator.next()).toString();
            // Blank patterns never match.
            if (obj.length() == 0) {
                matched = false;
            } else
            {
                String c = unwrapSlashes(obj);
                if (c != null) {
                    Regex invoke = getOrCreate(c);
                    if (invoke != null)
                        matched = invoke.matches(normalizeHost);
                    else matched = false;
                } else
                {
                    String domain = StringsKt.removePrefix(obj, "www.").toLowerCase(Locale.ROOT);
                    domain.getClass();
                    // The dot before the domain keeps partial labels out: for the pattern
                    // example.com, the host shop.example.com matches but myexample.com does not.
                    if (normalizeHost.equals(domain) || normalizeHost.endsWith(".".concat(domain)))
                        matched = true;
                    else matched = false; } }
            if (matched) return true; }
        return false; }

    public static String unwrapSlashes(String s) {
        String string = StringsKt.trim((CharSequence) s).toString();
        // Returns null unless the trimmed text has at least two characters and starts and ends
        // with a slash; /a.b/ gives a.b, and // gives an empty string.
        if (string.length() < 2 || !StringsKt.startsWith(string, '/', false) || !StringsKt.endsWith(string, '/', false))
            return null;
        return string.substring(1, string.length() - 1); }

    public static Regex getOrCreate(String pattern) {
        Regex patternHolder = cache.get(pattern);
        if (patternHolder == null)
        {
            Object obj;
            // A pattern that fails to compile yields null, so matchesHost counts it as no match
            // instead of throwing.
            try
            {
                obj = new Regex(pattern);
            }
            catch (Throwable e)
            {
                obj = new Failure2(e);
            }

            Regex patternHolderVar = (Regex) (obj instanceof Failure2 ? null : obj);


            if (patternHolderVar != null)
            {
                // Concurrent callers may each compile the same pattern; every put stores an
                // equivalent Regex.
                cache.put(pattern, patternHolderVar);
                return patternHolderVar;
            }
            return null;

        }

        return patternHolder;

    }

    /** [host] as the patterns are matched against it: trimmed, lower case, without "www." or a final dot; null where blank. */
    public static String normalizeHost(String host) {
        String normalized = StringsKt.removeSuffix(StringsKt.trim((CharSequence) host).toString(), ".").toLowerCase(Locale.ROOT);
        normalized = StringsKt.removePrefix(normalized, "www.");
        return normalized.isEmpty() ? null : normalized;
    }
}
