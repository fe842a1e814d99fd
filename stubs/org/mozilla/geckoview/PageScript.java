/*
 * Reads a data: page's text with regular expressions instead of running it as script. next() finds
 * the earliest match of any step after the last position, and run() turns that match into a
 * delegate call and a result. When the answer arrives, next() is called again, so only one step is
 * pending at a time. A step that run() answers with null, as when its delegate is absent, is
 * logged as not handled and the following step is posted. The walk ends once the session closes or
 * loads another page, because load is fixed when the script is built.
 */
package org.mozilla.geckoview;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the GeckoView stand-in (the engine is not served): what it runs of a data: page. In
 * document order, each of these reaches the session's delegates once the one before is answered,
 * as if the page awaited it, and what the page gets is logged under the tag "GeckoPage":
 * alert/confirm/prompt("..."); date, time, month, week, datetime-local and file inputs and
 * selects (as if tapped); a WWW-Authenticate meta (as if the server asked); geolocation,
 * Notification.requestPermission, requestMediaKeySystemAccess and getUserMedia({video, audio});
 * window.open("..."), location.href = "..." (as if a link was followed), requestFullscreen(),
 * window.close(), new MediaMetadata({title, artist, album}) and a media element's play() and pause()
 * (the session's media session: activated on the first play, its metadata told after the play);
 * {@code <a download href>} (as if tapped: the response is handed over, an http(s) one fetched with its
 * body); {@code URL.createObjectURL(new Blob(["text"], {type: "..."}))} (the blob is made, and a download
 * link to it tapped, as such pages do: its blob: URL is handed over with no body). A {@code <base href>}
 * gives the page the address its requests come from.
 */
final class PageScript {
    static final String TAG = "GeckoPage";

    private static final Pattern ALERT = Pattern.compile("\\b(alert|confirm)\\(\\s*(['\"])(.*?)\\2\\s*\\)");
    private static final Pattern PROMPT = Pattern.compile("\\bprompt\\(\\s*(['\"])(.*?)\\1\\s*(?:,\\s*(['\"])(.*?)\\3\\s*)?\\)");
    private static final Pattern INPUT = Pattern.compile("<input\\b([^>]*)>");
    private static final Pattern SELECT = Pattern.compile("<select\\b([^>]*)>(.*?)</select>", Pattern.DOTALL);
    private static final Pattern OPTION = Pattern.compile("<option\\b([^>]*)>([^<]*)");
    private static final Pattern AUTH = Pattern.compile("<meta\\b[^>]*WWW-Authenticate[^>]*realm=(?:&quot;|[\"'])?([^\"'&>]*)");
    private static final Pattern PERMISSION = Pattern.compile("navigator\\.geolocation\\.getCurrentPosition|Notification\\.requestPermission|requestMediaKeySystemAccess");
    private static final Pattern MEDIA = Pattern.compile("getUserMedia\\(\\s*\\{([^}]*)\\}");
    private static final Pattern OPEN = Pattern.compile("window\\.open\\(\\s*(['\"])(.*?)\\1");
    private static final Pattern LOCATION = Pattern.compile("location(?:\\.href\\s*=\\s*|\\.assign\\(\\s*)(['\"])(.*?)\\1");
    private static final Pattern FULLSCREEN = Pattern.compile("requestFullscreen\\(\\)");
    private static final Pattern DOWNLOAD = Pattern.compile("<a\\b([^>]*\\bdownload\\b[^>]*)>");
    private static final Pattern CLOSE = Pattern.compile("window\\.close\\(\\)");
    private static final Pattern BLOB = Pattern.compile("URL\\.createObjectURL\\(\\s*new Blob\\(\\s*\\[\\s*(['\"])(.*?)\\1\\s*\\]\\s*(?:,\\s*\\{\\s*type\\s*:\\s*(['\"])(.*?)\\3\\s*\\}\\s*)?\\)\\s*\\)");
    private static final Pattern METADATA = Pattern.compile("new MediaMetadata\\(\\s*\\{([^}]*)\\}");
    private static final Pattern PLAYBACK = Pattern.compile("\\.(play|pause)\\(\\)");
    private static final Pattern FIELD = Pattern.compile("(\\w+)\\s*:\\s*(['\"])(.*?)\\2");
    private static final Pattern BASE = Pattern.compile("<base\\b([^>]*)>");
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)(?:\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+)))?");
    private static final Pattern[] STEPS = {ALERT, PROMPT, INPUT, SELECT, AUTH, PERMISSION, MEDIA, OPEN, LOCATION, FULLSCREEN, CLOSE, DOWNLOAD, METADATA, PLAYBACK, BLOB};
    private static final List<String> DATE_TYPES = Arrays.asList("date", "month", "week", "time", "datetime-local");

    private final GeckoSession session;
    private final String page;
    private final String text;
    private final int load;
    private int position;
    private MediaSession.Metadata metadata;

    PageScript(GeckoSession session, String uri, String text) {
        this.session = session;
        this.text = text;
        this.load = session.loads;
        Matcher base = BASE.matcher(text);
        String href = base.find() ? attribute(base.group(1), "href") : null;
        // The first base tag with an href replaces the page address for referrers, permission
        // sites, auth options, blob origins and link resolving. In a browser, base only resolves
        // links and the origin stays the document's.
        this.page = href != null ? href : uri;
    }

    /** Runs the next step of the page, if the session still shows it. */
    void next() {
        if (!session.isOpen() || session.loads != load || position >= text.length()) return;
        Matcher first = null;
        // Each pattern searches from position, and the match that starts earliest wins. On a tie,
        // the pattern earlier in STEPS stays, because the test is strict. Matches are found in the
        // raw text, including inside script comments, strings and branches that never run, unlike
        // a browser, which executes the script.
        for (Pattern step : STEPS) {
            Matcher m = step.matcher(text);
            if (m.find(position) && (first == null || m.start() < first.start())) first = m;
        }
        if (first == null) return;
        position = first.end();
        GeckoResult<?> answer = run(first);
        String call = first.group().length() > 80 ? first.group().substring(0, 80) + "..." : first.group();
        if (answer == null) {
            Log.i(TAG, call + " -> (not handled)");
            GeckoSession.post(this::next);
        } else {
            answer.accept(value -> {
                Log.i(TAG, call + " -> " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
                next();
            }, error -> {
                Log.i(TAG, call + " -> failed: " + error);
                next();
            });
        }
    }

    private GeckoResult<?> run(Matcher m) {
        Pattern step = m.pattern();
        GeckoSession.PromptDelegate prompts = session.promptDelegate();
        GeckoSession.PermissionDelegate permissions = session.permissionDelegate();
        GeckoSession.NavigationDelegate navigation = session.navigationDelegate();
        GeckoSession.ContentDelegate content = session.contentDelegate();
        if (step == ALERT && prompts != null) {
            return m.group(1).equals("alert")
                    ? prompts.onAlertPrompt(session, new GeckoSession.PromptDelegate.AlertPrompt(null, m.group(3)))
                    : prompts.onButtonPrompt(session, new GeckoSession.PromptDelegate.ButtonPrompt(null, m.group(3)));
        } else if (step == PROMPT && prompts != null) {
            return prompts.onTextPrompt(session, new GeckoSession.PromptDelegate.TextPrompt(null, m.group(2), m.group(4)));
        } else if (step == INPUT && prompts != null) {
            String type = attribute(m.group(1), "type");
            if ("file".equals(type)) {
                String accept = attribute(m.group(1), "accept");
                return prompts.onFilePrompt(session, new GeckoSession.PromptDelegate.FilePrompt(null,
                        attribute(m.group(1), "multiple") != null ? 2 : 1, accept == null ? new String[0] : accept.split("\\s*,\\s*")));
            }
            if (!DATE_TYPES.contains(type)) return GeckoResult.fromValue("(no prompt for this input)");
            return prompts.onDateTimePrompt(session, new GeckoSession.PromptDelegate.DateTimePrompt(null,
                    DATE_TYPES.indexOf(type) + 1, attribute(m.group(1), "value"), attribute(m.group(1), "min"), attribute(m.group(1), "max")));
        } else if (step == SELECT && prompts != null) {
            List<GeckoSession.PromptDelegate.ChoicePrompt.Choice> choices = new ArrayList<>();
            Matcher option = OPTION.matcher(m.group(2));
            while (option.find()) {
                String value = attribute(option.group(1), "value");
                String label = option.group(2).trim();
                choices.add(new GeckoSession.PromptDelegate.ChoicePrompt.Choice(value != null ? value : label, label,
                        attribute(option.group(1), "selected") != null, attribute(option.group(1), "disabled") != null));
            }
            return prompts.onChoicePrompt(session, new GeckoSession.PromptDelegate.ChoicePrompt(null, null,
                    attribute(m.group(1), "multiple") != null ? 3 : 2, choices.toArray(new GeckoSession.PromptDelegate.ChoicePrompt.Choice[0])));
        } else if (step == AUTH && prompts != null) {
            return prompts.onAuthPrompt(session, new GeckoSession.PromptDelegate.AuthPrompt(m.group(1), null,
                    new GeckoSession.PromptDelegate.AuthPrompt.AuthOptions(1, page, "", "")));
        } else if (step == PERMISSION && permissions != null) {
            int kind = m.group().startsWith("navigator") ? 0 : m.group().startsWith("Notification") ? 1 : 6;
            GeckoSessionSettings settings = session.getSettings();
            return permissions.onContentPermissionRequest(session, new GeckoSession.PermissionDelegate.ContentPermission(
                    page, settings.contextId, settings.privateMode, kind, GeckoSession.PermissionDelegate.ContentPermission.VALUE_PROMPT));
        } else if (step == MEDIA && permissions != null) {
            GeckoResult<String> granted = new GeckoResult<>();
            permissions.onMediaPermissionRequest(session, page,
                    m.group(1).contains("video") ? new GeckoSession.PermissionDelegate.MediaSource[]{new GeckoSession.PermissionDelegate.MediaSource("camera", 0)} : null,
                    m.group(1).contains("audio") ? new GeckoSession.PermissionDelegate.MediaSource[]{new GeckoSession.PermissionDelegate.MediaSource("microphone", 1)} : null,
                    new GeckoSession.PermissionDelegate.MediaCallback() {
                        @Override
                        public void grant(GeckoSession.PermissionDelegate.MediaSource video, GeckoSession.PermissionDelegate.MediaSource audio) {
                            granted.complete("granted video=" + video + " audio=" + audio);
                        }

                        @Override
                        public void reject() {
                            granted.complete("rejected");
                        }
                    });
            return granted;
        } else if (step == OPEN || step == LOCATION) {
            String uri = resolve(m.group(2));
            boolean newWindow = step == OPEN;
            GeckoSession.NavigationDelegate.LoadRequest request = new GeckoSession.NavigationDelegate.LoadRequest(uri, page,
                    newWindow ? GeckoSession.NavigationDelegate.TARGET_WINDOW_NEW : GeckoSession.NavigationDelegate.TARGET_WINDOW_CURRENT, false, true, false);
            GeckoResult<AllowOrDeny> asked = navigation != null ? navigation.onLoadRequest(session, request) : null;
            if (asked == null) asked = GeckoResult.fromValue(AllowOrDeny.ALLOW);
            return asked.then(allowed -> {
                if (allowed == AllowOrDeny.DENY) return GeckoResult.fromValue("denied");
                if (!newWindow) {
                    session.follow(uri);
                    return GeckoResult.fromValue("followed");
                }
                GeckoResult<GeckoSession> opened = navigation != null ? navigation.onNewSession(session, uri) : null;
                if (opened == null) return GeckoResult.fromValue("no window");
                return opened.map(window -> {
                    if (window == null) return "no window";
                    if (!window.isOpen()) window.open(session.runtime());
                    window.loadUri(uri);
                    return "opened";
                });
            });
        } else if (step == FULLSCREEN && content != null) {
            content.onFullScreen(session, true);
            return GeckoResult.fromValue("fullscreen");
        } else if (step == DOWNLOAD && content != null) {
            String uri = resolve(attribute(m.group(1), "href"));
            GeckoResult<WebResponse> response = uri.startsWith("http")
                    ? new GeckoWebExecutor(session.runtime()).fetch(new WebRequest.Builder(uri).referrer(page).build(), session.getSettings().contextId)
                    : GeckoResult.fromValue(new WebResponse(uri, 200, new java.util.HashMap<>(), null));
            return response.map(r -> {
                content.onExternalResponse(session, r);
                return "download " + uri;
            });
        } else if (step == BLOB && content != null) {
            Uri origin = Uri.parse(page);
            String uri = "blob:" + (origin.getHost() != null ? origin.getScheme() + "://" + origin.getAuthority() : "null") + "/" + java.util.UUID.randomUUID();
            session.blobs.put(uri, new Blob(m.group(4) != null ? m.group(4) : "", m.group(2).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            content.onExternalResponse(session, new WebResponse(uri, 200, new java.util.HashMap<>(), null));
            return GeckoResult.fromValue("download " + uri);
        } else if (step == METADATA) {
            java.util.Map<String, String> fields = new java.util.HashMap<>();
            for (Matcher f = FIELD.matcher(m.group(1)); f.find(); ) fields.put(f.group(1), f.group(3));
            metadata = new MediaSession.Metadata(fields.get("title"), fields.get("artist"), fields.get("album"), null);
            return GeckoResult.fromValue("metadata " + fields);
        } else if (step == PLAYBACK) {
            MediaSession media = session.media();
            MediaSession.Delegate delegate = session.mediaSessionDelegate();
            if (m.group(1).equals("pause")) {
                media.pause();
                return GeckoResult.fromValue("paused");
            }
            media.play();
            if (delegate != null && metadata != null) delegate.onMetadata(session, media, metadata);
            return GeckoResult.fromValue("playing");
        } else if (step == CLOSE && content != null) {
            content.onCloseRequest(session);
            return GeckoResult.fromValue("close requested");
        }
        return null;
    }

    private String resolve(String uri) {
        return uri.contains(":") ? uri : android.net.Uri.parse(page).buildUpon().encodedPath(uri).build().toString();
    }

    /** A blob the page made: its type ("" for none) and bytes. */
    static final class Blob {
        final String type;
        final byte[] bytes;

        Blob(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The value of an attribute in a tag's attribute text: "" for one without a value, null if absent. */
    static String attribute(String attributes, String name) {
        Matcher m = ATTRIBUTE.matcher(attributes);
        while (m.find()) {
            if (!m.group(1).equalsIgnoreCase(name)) continue;
            for (int group = 2; group <= 4; group++) {
                if (m.group(group) != null) return m.group(group);
            }
            return "";
        }
        return null;
    }
}
