package unnamed;

import java.util.Locale;

/** Host names as the domain lists compare them. */
public final class ChangeCounter {
    private ChangeCounter() {}

    /**
     * The host in lower case, without a leading "www." and a trailing dot; null for a blank host
     * or one with characters no host name has.
     */
    public static String normalizeHost(String host) {
        String h = host.trim().toLowerCase(Locale.ROOT);
        if (h.endsWith(".")) h = h.substring(0, h.length() - 1);
        if (h.startsWith("www.")) h = h.substring(4);
        if (h.isEmpty() || !h.matches("[\\p{L}\\p{N}.\\-\\[\\]:_]+")) return null;
        return h;
    }
}
