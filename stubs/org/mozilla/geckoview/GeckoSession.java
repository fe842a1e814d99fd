package org.mozilla.geckoview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GeckoView's GeckoSession (the engine is not served): a browsing session opened on
 * a runtime. Given a URI it asks the navigation delegate, then reports the load to its delegates
 * (location, back/forward, progress start, change and stop, a title taken from the URI, session
 * state) on the main looper. No page is fetched or drawn; its history is the URIs it loaded, less
 * those whose visit the history delegate did not keep (each gives way to the next page). A
 * data: page's script is run as far as {@link PageScript} reads it: its prompts, permission
 * requests, new windows and navigations reach the delegates in order.
 */
public class GeckoSession {
    public static final int FINDER_FIND_BACKWARDS = 1;

    private GeckoRuntime runtime;
    private final GeckoSessionSettings settings;
    private boolean open;
    private final List<String> history = new ArrayList<>();
    private int index = -1;
    /** The number of pages shown, so that a page's script stops once another is shown. */
    int loads;
    private ProgressDelegate progressDelegate;
    private NavigationDelegate navigationDelegate;
    private ContentDelegate contentDelegate;
    private PermissionDelegate permissionDelegate;
    private PromptDelegate promptDelegate;
    private HistoryDelegate historyDelegate;
    /** Whether the shown entry stays in the history once another is shown: the history delegate's answer to its visit. */
    private boolean kept = true;
    private MediaSession.Delegate mediaSessionDelegate;
    private MediaSession media;
    private final SessionFinder finder = new SessionFinder(this);
    private final TranslationsController.SessionTranslation translation = new TranslationsController.SessionTranslation(this);
    private final WebExtension.SessionController extensions = new WebExtension.SessionController(this);

    public GeckoSession() {
        this(new GeckoSessionSettings.Builder().build());
    }

    public GeckoSession(GeckoSessionSettings settings) {
        this.settings = settings;
    }

    public GeckoSessionSettings getSettings() {
        return settings;
    }

    GeckoRuntime runtime() {
        return runtime;
    }

    NavigationDelegate navigationDelegate() {
        return navigationDelegate;
    }

    ContentDelegate contentDelegate() {
        return contentDelegate;
    }

    PermissionDelegate permissionDelegate() {
        return permissionDelegate;
    }

    PromptDelegate promptDelegate() {
        return promptDelegate;
    }

    public void open(GeckoRuntime runtime) {
        if (open) throw new IllegalStateException("Session is open");
        this.runtime = runtime;
        open = true;
        android.util.Log.i(PageScript.TAG, "session opened with " + settings);
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }


    /** Asks the navigation delegate (a null answer allows), then shows the URI as a new entry. */
    public void loadUri(String uri) {
        if (!open) throw new IllegalStateException("Session is not open");
        NavigationDelegate.LoadRequest request = new NavigationDelegate.LoadRequest(uri, currentUri(),
                NavigationDelegate.TARGET_WINDOW_CURRENT, false, false, true);
        post(() -> {
            NavigationDelegate delegate = navigationDelegate;
            GeckoResult<AllowOrDeny> answer = delegate != null ? delegate.onLoadRequest(this, request) : null;
            if (answer == null) {
                show(uri, true);
            } else {
                answer.accept(allowed -> {
                    if (allowed != AllowOrDeny.DENY) show(uri, true);
                });
            }
        });
    }

    public void reload() {
        reload(0);
    }

    /** Shows the current entry again; the flags (cache bypass) change nothing without a network. */
    public void reload(int flags) {
        String uri = currentUri();
        if (uri != null) post(() -> show(uri, false));
    }

    public void goBack() {
        post(() -> {
            if (index > 0) show(history.get(--index), false);
        });
    }

    public void goForward() {
        post(() -> {
            if (index < history.size() - 1) show(history.get(++index), false);
        });
    }

    String currentUri() {
        return index >= 0 ? history.get(index) : null;
    }

    /** The text of the shown page, which find in page searches: a data: URI's body, else the title. */
    String pageText() {
        String uri = currentUri();
        if (uri == null) return "";
        String body = dataBody(uri);
        return body != null ? body : titleOf(uri);
    }

    /** The decoded body of a data: URI, else null. */
    static String dataBody(String uri) {
        int comma = uri.indexOf(',');
        if (!uri.startsWith("data:") || comma <= 0) return null;
        String body = uri.substring(comma + 1);
        return uri.substring(0, comma).endsWith(";base64")
                ? new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8) : Uri.decode(body);
    }

    /** Leaves the fullscreen that the page asked for. */
    public void exitFullScreen() {
        post(() -> {
            if (contentDelegate != null) contentDelegate.onFullScreen(this, false);
        });
    }

    static String titleOf(String uri) {
        String host = Uri.parse(uri).getHost();
        return host != null && !host.isEmpty() ? host : uri;
    }

    /** A long press on the view: it lands on the shown data: page's first link ({@code <a href>}), or on no link. */
    void longPress() {
        String body = dataBody(String.valueOf(currentUri()));
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("<a\\b([^>]*)>").matcher(body == null ? "" : body);
        String href = link.find() ? PageScript.attribute(link.group(1), "href") : null;
        if (contentDelegate != null) contentDelegate.onContextMenu(this, 0, 0, new ContentDelegate.ContextElement(currentUri(), href));
    }

    /** Shows the URI that the page navigated to, once the navigation was allowed. */
    void follow(String uri) {
        post(() -> show(uri, true));
    }

    private void show(String uri, boolean newEntry) {
        if (!open) return;
        loads++;
        blobs.clear();
        android.util.Log.i(PageScript.TAG, "shows " + uri);
        String last = currentUri();
        if (newEntry) {
            while (history.size() > index + 1) history.remove(history.size() - 1);
            if (!kept) history.remove(index--);
            history.add(uri);
            index = history.size() - 1;
        }
        kept = true;
        GeckoResult<Boolean> visit = historyDelegate != null ? historyDelegate.onVisited(this, uri, last, HistoryDelegate.VISIT_TOP_LEVEL) : null;
        if (visit != null) visit.accept(answer -> {
            kept = answer == null || answer;
            if (!kept) android.util.Log.i(PageScript.TAG, "visited " + uri + ", left out of the history");
        });
        if (progressDelegate != null) progressDelegate.onPageStart(this, uri);
        if (navigationDelegate != null) {
            navigationDelegate.onLocationChange(this, uri);
            navigationDelegate.onCanGoBack(this, index > 0);
            navigationDelegate.onCanGoForward(this, index < history.size() - 1);
        }
        if (progressDelegate != null) progressDelegate.onProgressChange(this, 100);
        if (contentDelegate != null) contentDelegate.onTitleChange(this, titleOf(uri));
        if (progressDelegate != null) {
            progressDelegate.onSessionStateChange(this, new SessionState(new ArrayList<>(history), index));
            progressDelegate.onPageStop(this, true);
        }
        String script = dataBody(uri);
        // The page's language, as the engine detects it: a data: page's <html lang>.
        java.util.regex.Matcher lang = script == null ? null : java.util.regex.Pattern.compile("<html\\b[^>]*\\blang=[\"']?([\\w-]+)").matcher(script);
        if (lang != null && lang.find()) translation.report(new TranslationsController.SessionTranslation.TranslationState(null,
                new TranslationsController.SessionTranslation.DetectedLanguages(lang.group(1)), null, true));
        extensions.connectContentScripts();
        if (script != null && settings.allowJavascript) new PageScript(this, uri, script).next();
    }

    /** The blobs the shown page made (URL.createObjectURL), by blob: URL. */
    final java.util.Map<String, PageScript.Blob> blobs = new java.util.HashMap<>();

    /** Runs the task on the main looper, as the engine reports there; inline where there is none. */
    static void post(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) task.run();
        else new Handler(main).post(task);
    }

    public void setProgressDelegate(ProgressDelegate delegate) {
        progressDelegate = delegate;
    }


    public void setNavigationDelegate(NavigationDelegate delegate) {
        navigationDelegate = delegate;
    }


    public void setContentDelegate(ContentDelegate delegate) {
        contentDelegate = delegate;
    }


    public void setPermissionDelegate(PermissionDelegate delegate) {
        permissionDelegate = delegate;
    }


    public void setPromptDelegate(PromptDelegate delegate) {
        promptDelegate = delegate;
    }


    public void setHistoryDelegate(HistoryDelegate delegate) {
        historyDelegate = delegate;
    }


    public void setMediaSessionDelegate(MediaSession.Delegate delegate) {
        mediaSessionDelegate = delegate;
    }

    MediaSession.Delegate mediaSessionDelegate() {
        return mediaSessionDelegate;
    }

    /** The page's media session, activated (its delegate told) when the page first plays. */
    MediaSession media() {
        if (media == null) {
            media = new MediaSession(this);
            if (mediaSessionDelegate != null) mediaSessionDelegate.onActivated(this, media);
        }
        return media;
    }


    public SessionFinder getFinder() {
        return finder;
    }

    public TranslationsController.SessionTranslation getSessionTranslation() {
        return translation;
    }

    public WebExtension.SessionController getWebExtensionController() {
        return extensions;
    }

    /** Nothing is drawn, so a ready compositor changes nothing. */
    public void onCompositorReady() {
    }

    /** An exception listener that fails result with the exception. */
    public static void e(GeckoResult<?> result, Throwable exception) {
        result.completeExceptionally(exception);
    }

    /** A value listener that hands a printed document to the print delegate. */
    public static GeckoResult<Void> f(PrintDelegate delegate, InputStream document) {
        delegate.onPrint(document);
        return null;
    }

    /** A consumer that hands the answer on to result. */
    public static void i(GeckoResult<AllowOrDeny> result, AllowOrDeny answer) {
        result.complete(answer);
    }

    /** The session's history: the URIs it loaded and the index of the shown one. */
    public static final class SessionState {
        public final List<String> uris;
        public final int index;

        SessionState(List<String> uris, int index) {
            this.uris = uris;
            this.index = index;
        }
    }

    public interface ProgressDelegate {
        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }

        default void onProgressChange(GeckoSession session, int progress) {
        }

        default void onSessionStateChange(GeckoSession session, SessionState state) {
        }
    }

    public interface NavigationDelegate {
        int TARGET_WINDOW_CURRENT = 1;
        int TARGET_WINDOW_NEW = 2;

        /** Null allows the load; a result answers it later. */
        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        default void onLocationChange(GeckoSession session, String url) {
        }

        default void onCanGoBack(GeckoSession session, boolean canGoBack) {
        }

        default void onCanGoForward(GeckoSession session, boolean canGoForward) {
        }

        /** The address of the page shown for a failed load; null shows the engine's own. */
        default GeckoResult<String> onLoadError(GeckoSession session, String uri, WebRequestError error) {
            return null;
        }

        /** The session a new window opens in; null refuses the window. */
        default GeckoResult<GeckoSession> onNewSession(GeckoSession session, String uri) {
            return null;
        }

        final class LoadRequest {
            public final String uri;
            public final String triggerUri;
            public final int target;
            public final boolean isRedirect;
            public final boolean hasUserGesture;
            public final boolean isDirectNavigation;

            public LoadRequest(String uri, String triggerUri, int target, boolean isRedirect, boolean hasUserGesture, boolean isDirectNavigation) {
                this.uri = uri;
                this.triggerUri = triggerUri;
                this.target = target;
                this.isRedirect = isRedirect;
                this.hasUserGesture = hasUserGesture;
                this.isDirectNavigation = isDirectNavigation;
            }
        }
    }

    public interface ContentDelegate {
        default void onTitleChange(GeckoSession session, String title) {
        }

        default void onFullScreen(GeckoSession session, boolean fullScreen) {
        }

        /** The page closed its window (window.close()). */
        default void onCloseRequest(GeckoSession session) {
        }

        /** A response the engine does not show but hands over, as a download. */
        default void onExternalResponse(GeckoSession session, WebResponse response) {
        }

        /** A long press on the page: the element under it. */
        default void onContextMenu(GeckoSession session, int screenX, int screenY, ContextElement element) {
        }

        /** What a long press landed on: the page's address and the link's, if on a link. */
        class ContextElement {
            public final String baseUri;
            public final String linkUri;

            ContextElement(String baseUri, String linkUri) {
                this.baseUri = baseUri;
                this.linkUri = linkUri;
            }
        }
    }

    public interface HistoryDelegate {
        int VISIT_TOP_LEVEL = 1;

        /** A page was visited; the answer says whether the visit is kept (null: kept). */
        default GeckoResult<Boolean> onVisited(GeckoSession session, String url, String lastVisitedURL, int flags) {
            return null;
        }
    }

    public interface PrintDelegate {
        default void onPrint(InputStream document) {
        }
    }

    /** The answer of find in page: the match shown (from 1) and the number of matches. */
    public static final class FinderResult {
        public final int current;
        public final int total;

        FinderResult(int current, int total) {
            this.current = current;
            this.total = total;
        }
    }

    public interface PermissionDelegate {
        int PERMISSION_GEOLOCATION = 0;
        int PERMISSION_DESKTOP_NOTIFICATION = 1;
        int PERMISSION_MEDIA_KEY_SYSTEM_ACCESS = 6;

        default void onAndroidPermissionsRequest(GeckoSession session, String[] permissions, Callback callback) {
            callback.reject();
        }

        default GeckoResult<Integer> onContentPermissionRequest(GeckoSession session, ContentPermission permission) {
            return null;
        }

        default void onMediaPermissionRequest(GeckoSession session, String uri, MediaSource[] video, MediaSource[] audio, MediaCallback callback) {
            callback.reject();
        }

        interface Callback {
            void grant();

            void reject();
        }

        interface MediaCallback {
            void grant(MediaSource video, MediaSource audio);

            void reject();
        }

        final class MediaSource {
            public static final int TYPE_VIDEO = 0;
            public static final int TYPE_AUDIO = 1;

            public final String id;
            public final int type;

            public MediaSource(String id) {
                this(id, TYPE_VIDEO);
            }

            public MediaSource(String id, int type) {
                this.id = id;
                this.type = type;
            }

            @Override
            public String toString() {
                return id;
            }
        }

        /** A site permission: its kind, the stored value, the site and the sandbox (context id). */
        final class ContentPermission {
            /** The value of a permission the site has to ask for. */
            public static final int VALUE_ALLOW = 1;
            public static final int VALUE_DENY = 2;
            public static final int VALUE_PROMPT = 3;

            public final String uri;
            public final String contextId;
            public final boolean privateMode;
            public final int permission;
            public final int value;

            public ContentPermission(String uri, String contextId, boolean privateMode, int permission, int value) {
                this.uri = uri;
                this.contextId = contextId;
                this.privateMode = privateMode;
                this.permission = permission;
                this.value = value;
            }
        }
    }

    public interface PromptDelegate {
        default GeckoResult<PromptResponse> onAlertPrompt(GeckoSession session, AlertPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onButtonPrompt(GeckoSession session, ButtonPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onTextPrompt(GeckoSession session, TextPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onChoicePrompt(GeckoSession session, ChoicePrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onDateTimePrompt(GeckoSession session, DateTimePrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onAuthPrompt(GeckoSession session, AuthPrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onFilePrompt(GeckoSession session, FilePrompt prompt) {
            return null;
        }

        /** What the page gets back: the answer given, or null when the prompt was dismissed. */
        final class PromptResponse {
            public final Object answer;

            PromptResponse(Object answer) {
                this.answer = answer;
            }

            @Override
            public String toString() {
                return "PromptResponse(" + (answer instanceof Object[] ? java.util.Arrays.toString((Object[]) answer) : answer) + ")";
            }
        }

        /** A prompt is answered once; each confirm or dismiss completes it. */
        class BasePrompt {
            public final String title;
            private boolean complete;

            BasePrompt(String title) {
                this.title = title;
            }

            public boolean isComplete() {
                return complete;
            }

            public PromptResponse dismiss() {
                return answer(null);
            }

            PromptResponse answer(Object answer) {
                complete = true;
                return new PromptResponse(answer);
            }
        }

        class AlertPrompt extends BasePrompt {
            public final String message;

            AlertPrompt(String title, String message) {
                super(title);
                this.message = message;
            }
        }

        class ButtonPrompt extends BasePrompt {
            public final String message;

            ButtonPrompt(String title, String message) {
                super(title);
                this.message = message;
            }

            public static class Type {
                public static final int POSITIVE = 0;
                public static final int NEGATIVE = 2;
            }

            public PromptResponse confirm(int button) {
                return answer(button);
            }
        }

        class TextPrompt extends BasePrompt {
            public final String message;
            public final String defaultValue;

            TextPrompt(String title, String message, String defaultValue) {
                super(title);
                this.message = message;
                this.defaultValue = defaultValue;
            }

            public PromptResponse confirm(String text) {
                return answer(text);
            }
        }

        class ChoicePrompt extends BasePrompt {
            public final String message;
            public final int type;
            public final Choice[] choices;

            ChoicePrompt(String title, String message, int type, Choice[] choices) {
                super(title);
                this.message = message;
                this.type = type;
                this.choices = choices;
            }

            public static class Type {
                public static final int MENU = 1;
                public static final int SINGLE = 2;
                public static final int MULTIPLE = 3;
            }

            public PromptResponse confirm(Choice choice) {
                return answer(new Choice[]{choice});
            }

            public PromptResponse confirm(Choice[] choices) {
                return answer(choices);
            }

            public static class Choice {
                public final String id;
                public final String label;
                public final boolean selected;
                public final boolean disabled;

                Choice(String id, String label, boolean selected, boolean disabled) {
                    this.id = id;
                    this.label = label;
                    this.selected = selected;
                    this.disabled = disabled;
                }

                @Override
                public String toString() {
                    return label;
                }
            }
        }

        class DateTimePrompt extends BasePrompt {
            public final int type;
            public final String defaultValue;
            public final String minValue;
            public final String maxValue;

            DateTimePrompt(String title, int type, String defaultValue, String minValue, String maxValue) {
                super(title);
                this.type = type;
                this.defaultValue = defaultValue;
                this.minValue = minValue;
                this.maxValue = maxValue;
            }

            public static class Type {
                public static final int DATE = 1;
                public static final int MONTH = 2;
                public static final int WEEK = 3;
                public static final int TIME = 4;
                public static final int DATETIME_LOCAL = 5;
            }

            public PromptResponse confirm(String value) {
                return answer(value);
            }
        }

        class AuthPrompt extends BasePrompt {
            public final String message;
            public final AuthOptions authOptions;

            AuthPrompt(String title, String message, AuthOptions authOptions) {
                super(title);
                this.message = message;
                this.authOptions = authOptions;
            }

            public static class AuthOptions {
                public static class Flags {
                    public static final int HOST = 1;
                    public static final int ONLY_PASSWORD = 8;
                }

                public final int flags;
                public final String uri;
                public final String username;
                public final String password;

                AuthOptions(int flags, String uri, String username, String password) {
                    this.flags = flags;
                    this.uri = uri;
                    this.username = username;
                    this.password = password;
                }
            }

            public PromptResponse confirm(String password) {
                return answer(new String[]{password});
            }

            public PromptResponse confirm(String username, String password) {
                return answer(new String[]{username, password});
            }
        }

        class FilePrompt extends BasePrompt {
            public final int type;
            public final String[] mimeTypes;

            FilePrompt(String title, int type, String[] mimeTypes) {
                super(title);
                this.type = type;
                this.mimeTypes = mimeTypes;
            }

            public static class Type {
                public static final int SINGLE = 1;
                public static final int MULTIPLE = 2;
            }

            public PromptResponse confirm(Context context, Uri uri) {
                return answer(new Uri[]{uri});
            }

            public PromptResponse confirm(Context context, Uri[] uris) {
                return answer(uris);
            }
        }
    }
}
