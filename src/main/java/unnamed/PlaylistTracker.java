/*
 * Tracks the playlists of one pathway set, keyed by URI, and moves playback to another pathway
 * when one is excluded. The constructor builds one PathwayPlaylist per id, following the set's
 * ordered id set. Exclusion is a deadline on the elapsedRealtime clock. excludeAndSwitch first
 * tries another pathway in this set through switchToGroup. If that fails and the excluded URI was
 * active, it falls back across the host's pathway sets. switchToGroup moves the active flag and
 * notifies the host when the active URI changes.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;

public final class PlaylistTracker {
    public final HashMap playlists;
    public final PathwaySet playlist;
    public final boolean sticky;
    public final SteeringHost host;

    public PlaylistTracker(SteeringHost steeringHost, PathwaySet pathwaySet, boolean sticky) {
        this.host = steeringHost;
        this.playlist = pathwaySet;
        this.sticky = sticky;
        this.playlists = new HashMap();
        Iterator it = pathwaySet.idSet().orderedIterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            Uri uri = (Uri) this.playlist.uris.get(id);
            // An id without a URI throws NullPointerException here; if two ids share a URI, the
            // later put replaces the earlier playlist.
            uri.getClass();
            this.playlists.put(uri, new PathwayPlaylist(this.host, uri, id));
        }
    }

    public final boolean excludeAndSwitch(Uri uri, long durationMs, String pathwayId) {
        HashMap map = this.playlists;
        qe.v(map.containsKey(uri));
        PathwayPlaylist pathwayPlaylist = (PathwayPlaylist) map.get(uri);
        pathwayPlaylist.getClass();
        // Exclusion lasts durationMs from now: at elapsed time 10000 with durationMs 5000, the
        // playlist stays excluded through 15000.
        pathwayPlaylist.excludedUntilMs = SystemClock.elapsedRealtime() + durationMs;
        SteeringHost steeringHost = this.host;
        LoadedPlaylist loadedPlaylist = steeringHost.loadedPlaylist;
        // When no pathway id is given and the loaded playlist is locked, no switch is tried.
        // Otherwise switchToGroup is tried, and if it succeeds, true is returned at once.
        if (loadedPlaylist != null && loadedPlaylist.locked && pathwayId == null || !switchToGroup(pathwayId, false)) {
            Uri activeUri = steeringHost.activeUri;
            // The fallback runs only when no URI is active or the excluded URI is the active one;
            // otherwise true is returned with nothing changed.
            if (activeUri == null || uri.equals(activeUri)) {
                // Fall back to the first pathway set whose current URI is not excluded.
                PathwaySetList pathwaySets = steeringHost.pathwaySets;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                for (int i = 0; i < pathwaySets.size(); i++) {
                    Uri candidateUri = ((PathwaySet) pathwaySets.get(i)).currentUri();
                    PlaylistTracker playlistTracker = (PlaylistTracker) steeringHost.trackers.get(candidateUri);
                    playlistTracker.getClass();
                    // Each set's current URI is checked in that URI's tracker from the host's map;
                    // the first one not excluded becomes active and loads the host-resolved URI.
                    // If all are excluded, false is returned.
                    if (!playlistTracker.isExcluded(candidateUri, elapsedRealtime)) {
                        steeringHost.activeUri = candidateUri;
                        playlistTracker.setPlaylistUri(candidateUri, steeringHost.resolveUri(candidateUri));
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public final PlaylistContent getPlaylist(Uri uri) {
        HashMap map = this.playlists;
        qe.v(map.containsKey(uri));
        PathwayPlaylist pathwayPlaylist = (PathwayPlaylist) map.get(uri);
        pathwayPlaylist.getClass();
        return pathwayPlaylist.content;
    }

    public final boolean isExcluded(Uri uri, long nowMs) {
        HashMap map = this.playlists;
        qe.v(map.containsKey(uri));
        PathwayPlaylist pathwayPlaylist = (PathwayPlaylist) map.get(uri);
        pathwayPlaylist.getClass();
        // The bound is inclusive: at nowMs equal to excludedUntilMs the playlist still counts as
        // excluded, matching the strict test in switchToGroup.
        return nowMs <= pathwayPlaylist.excludedUntilMs;
    }

    public final void setPlaylistUri(Uri uri, Uri playlistUri) {
        HashMap map = this.playlists;
        qe.v(map.containsKey(uri));
        PathwayPlaylist pathwayPlaylist = (PathwayPlaylist) map.get(uri);
        pathwayPlaylist.getClass();
        pathwayPlaylist.load(playlistUri);
    }

    public final void resetUri(Uri uri, boolean refresh) {
        HashMap map = this.playlists;
        qe.v(map.containsKey(uri));
        PathwayPlaylist pathwayPlaylist = (PathwayPlaylist) map.get(uri);
        pathwayPlaylist.getClass();
        // With refresh set the playlist reloads from refreshedUri(); otherwise it reloads from its
        // original URI.
        pathwayPlaylist.load(refresh ? pathwayPlaylist.refreshedUri() : pathwayPlaylist.uri);
    }

    public final boolean switchToGroup(String pathwayId, boolean notify) {
        String selectedId;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PathwaySet pathwaySet = this.playlist;
        HashMap map = this.playlists;
        if (pathwayId == null) {
            // Pick the first pathway that is neither the current one nor excluded.
            Iterator it = map.values().iterator();
            selectedId = null;
            while (it.hasNext()) {
                PathwayPlaylist candidate = (PathwayPlaylist) it.next();
                if (!candidate.ids.contains(pathwaySet.currentId) && elapsedRealtime > candidate.excludedUntilMs) {
                    // The candidate's first id is selected; candidates come in HashMap order, so
                    // when several qualify, which one wins is not fixed.
                    selectedId = (String) candidate.ids.iterator().next();
                    break;
                }
            }
        } else {
            Iterator it2 = map.values().iterator();
            while (it2.hasNext()) {
                PathwayPlaylist candidate = (PathwayPlaylist) it2.next();
                if (candidate.ids.contains(pathwayId)) {
                    // An explicit id lifts exclusion from every playlist that holds it, so that
                    // pathway is selected even if it had been excluded.
                    candidate.excludedUntilMs = 0L;
                }
            }
            selectedId = pathwayId;
        }
        if (selectedId != null) {
            Uri previousUri = pathwaySet.currentUri();
            qe.v(pathwaySet.uris.containsKey(selectedId));
            pathwaySet.currentId = selectedId;
            Uri newUri = pathwaySet.currentUri();
            SteeringHost steeringHost = this.host;
            // The host is notified only when the pathway being replaced held the host's active
            // URI.
            if (previousUri.equals(steeringHost.activeUri)) {
                steeringHost.onActiveUriChanged(newUri, notify);
            }
            PathwayPlaylist previous = (PathwayPlaylist) map.get(previousUri);
            previous.getClass();
            PathwayPlaylist next = (PathwayPlaylist) map.get(newUri);
            next.getClass();
            // The active flag moves from the old playlist to the new one; if the old one was
            // inactive, the new one stays inactive.
            boolean wasActive = previous.active;
            previous.active = false;
            next.active = wasActive;
            return true;
        }
        return false;
    }
}
