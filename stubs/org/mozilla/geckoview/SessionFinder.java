package org.mozilla.geckoview;

import java.util.Locale;

import org.mozilla.gecko.util.GeckoBundle;

/**
 * Stand-in for GeckoView's SessionFinder (the engine is not served): find in page over the
 * session's page text (a data: URI's body, else the page title). The same query again steps to
 * the next match (the one before, with FINDER_FIND_BACKWARDS) and wraps; a new query starts at
 * the first match.
 */
public final class SessionFinder {
    private final GeckoSession session;
    private String query;
    private int current;

    SessionFinder(GeckoSession session) {
        this.session = session;
    }

    public GeckoResult<GeckoSession.FinderResult> find(String searchString, int flags) {
        String text = session.pageText().toLowerCase(Locale.ROOT);
        String needle = searchString == null ? "" : searchString.toLowerCase(Locale.ROOT);
        int total = 0;
        for (int at = needle.isEmpty() ? -1 : text.indexOf(needle); at >= 0; at = text.indexOf(needle, at + needle.length())) {
            total++;
        }
        boolean backwards = (flags & GeckoSession.FINDER_FIND_BACKWARDS) != 0;
        current = total == 0 ? 0 : !needle.equals(query) ? 1 : backwards ? (current + total - 2) % total + 1 : current % total + 1;
        query = needle;
        return GeckoResult.fromValue(new GeckoSession.FinderResult(current, total));
    }

    public void clear() {
        query = null;
        current = 0;
    }

    /** Maps an answer bundle ("current", "total") to a result. */
    public static GeckoSession.FinderResult a(GeckoBundle bundle) {
        return new GeckoSession.FinderResult(bundle.getInt("current"), bundle.getInt("total"));
    }
}
