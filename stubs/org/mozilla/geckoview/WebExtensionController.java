/*
 * Installs, updates and enables extensions from their manifest.json alone, and no extension code
 * runs. The installed list lives only in this object, while GeckoView keeps installed extensions
 * in its profile across restarts.
 */
package org.mozilla.geckoview;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for GeckoView's WebExtensionController (the engine is not served). Installing reads the
 * .xpi (a zip) at the given http(s) address, file:, content: or plain path for its manifest.json (id, name, version,
 * permissions and origins), asks the prompt delegate, and keeps the extension; the installed
 * extensions are those installed through it. An update reads the extension's location again.
 */
public class WebExtensionController {
    private final Context context;
    private final List<WebExtension> installed = new ArrayList<>();
    private AddonManagerDelegate addonManagerDelegate;
    private PromptDelegate promptDelegate;

    WebExtensionController(Context context) {
        this.context = context;
    }

    public interface AddonManagerDelegate {
        default void onInstalled(WebExtension extension) {
        }

        default void onUninstalled(WebExtension extension) {
        }

        default void onEnabled(WebExtension extension) {
        }

        default void onDisabled(WebExtension extension) {
        }
    }

    public interface PromptDelegate {
        /** Null lets the install go on without asking. */
        default GeckoResult<WebExtension.PermissionPromptResponse> onInstallPromptRequest(WebExtension extension, String[] permissions, String[] origins) {
            return null;
        }

        /** Asked when an update needs permissions the extension did not have. */
        default GeckoResult<AllowOrDeny> onUpdatePrompt(WebExtension extension, String[] newPermissions, String[] newOrigins) {
            return null;
        }
    }

    public void setAddonManagerDelegate(AddonManagerDelegate delegate) {
        addonManagerDelegate = delegate;
    }

    public void setPromptDelegate(PromptDelegate delegate) {
        promptDelegate = delegate;
    }

    public PromptDelegate getPromptDelegate() {
        return promptDelegate;
    }

    public GeckoResult<WebExtension> install(String uri) {
        return load(uri).then(this::ask);
    }

    /** The extension at uri, read off the calling thread (an http(s) one fetched, as GeckoWebExecutor fetches). */
    private GeckoResult<WebExtension> load(String uri) {
        GeckoResult<WebExtension> result = new GeckoResult<>();
        new Thread(() -> {
            try {
                result.complete(read(uri));
            } catch (Exception e) {
                result.completeExceptionally(new WebExtension.InstallException(
                        WebExtension.InstallException.ErrorCodes.ERROR_CORRUPT_FILE, uri + ": " + e.getMessage()));
            }
        }, "WebExtensionController").start();
        return result;
    }

    /** Asks the prompt delegate about the extension read, and keeps it if its permissions are granted. */
    private GeckoResult<WebExtension> ask(WebExtension extension) {
        GeckoResult<WebExtension.PermissionPromptResponse> asked = promptDelegate == null ? null
                : promptDelegate.onInstallPromptRequest(extension, extension.metaData.permissions, extension.metaData.origins);
        if (asked == null) asked = GeckoResult.fromValue(new WebExtension.PermissionPromptResponse(true, false, false));
        return asked.then(response -> {
            if (response == null || !response.permissionsGranted) {
                return GeckoResult.fromException(new WebExtension.InstallException(
                        WebExtension.InstallException.ErrorCodes.ERROR_USER_CANCELED, "Install cancelled"));
            }
            replace(extension);
            if (addonManagerDelegate != null) addonManagerDelegate.onInstalled(extension);
            return GeckoResult.fromValue(extension);
        });
    }

    public GeckoResult<List<WebExtension>> list() {
        return GeckoResult.fromValue(new ArrayList<>(installed));
    }

    public GeckoResult<Void> uninstall(WebExtension extension) {
        if (!installed.removeIf(each -> each.id.equals(extension.id))) {
            return GeckoResult.fromException(new IllegalStateException("Not installed: " + extension.id));
        }
        if (addonManagerDelegate != null) addonManagerDelegate.onUninstalled(extension);
        return GeckoResult.fromValue(null);
    }

    /**
     * The extension as its location now holds it, where that is a higher version; null where it is
     * not. Permissions or origins the installed one did not have are asked of the prompt delegate
     * first; without its ALLOW (or without a delegate) the update is declined.
     */
    public GeckoResult<WebExtension> update(WebExtension extension) {
        return load(extension.location).then(found -> {
            if (compareVersions(found.metaData.version, extension.metaData.version) <= 0) return GeckoResult.fromValue(null);
            String[] permissions = added(found.metaData.permissions, extension.metaData.permissions);
            String[] origins = added(found.metaData.origins, extension.metaData.origins);
            GeckoResult<AllowOrDeny> asked = permissions.length + origins.length == 0 ? GeckoResult.fromValue(AllowOrDeny.ALLOW)
                    : promptDelegate == null ? null : promptDelegate.onUpdatePrompt(found, permissions, origins);
            if (asked == null) asked = GeckoResult.fromValue(AllowOrDeny.DENY);
            return asked.then(answer -> {
                if (answer != AllowOrDeny.ALLOW) {
                    return GeckoResult.fromException(new WebExtension.InstallException(
                            WebExtension.InstallException.ErrorCodes.ERROR_USER_CANCELED, "Update declined"));
                }
                replace(found);
                return extension.metaData.enabled ? GeckoResult.fromValue(found) : setEnabled(found, false);
            });
        });
    }

    /** Compares dotted versions part by part, as numbers where both parts are. */
    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\."), right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            String x = i < left.length ? left[i] : "0", y = i < right.length ? right[i] : "0";
            int order = x.matches("\\d+") && y.matches("\\d+") ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
            if (order != 0) return order;
        }
        return 0;
    }

    /** The entries of now that before does not have. */
    private static String[] added(String[] now, String[] before) {
        List<String> added = new ArrayList<>(java.util.Arrays.asList(now));
        added.removeAll(java.util.Arrays.asList(before));
        return added.toArray(new String[0]);
    }

    /**
     * The source argument is ignored here, in disable too; GeckoView uses it to keep the user's
     * enabling or disabling apart from the app's.
     */
    public GeckoResult<WebExtension> enable(WebExtension extension, int source) {
        return setEnabled(extension, true);
    }

    public GeckoResult<WebExtension> disable(WebExtension extension, int source) {
        return setEnabled(extension, false);
    }

    private GeckoResult<WebExtension> setEnabled(WebExtension extension, boolean enabled) {
        WebExtension.MetaData old = extension.metaData;
        WebExtension changed = new WebExtension(extension.id, extension.location,
                new WebExtension.MetaData(old.name, old.version, old.permissions, old.origins, enabled));
        changed.browserAction = extension.browserAction;
        changed.metaData.optionsPageUrl = old.optionsPageUrl;
        replace(changed);
        if (addonManagerDelegate != null) {
            if (enabled) addonManagerDelegate.onEnabled(changed);
            else addonManagerDelegate.onDisabled(changed);
        }
        return GeckoResult.fromValue(changed);
    }

    final List<WebExtension> builtIn = new ArrayList<>();

    /**
     * Installs the extension the app ships at uri ("resource://android/assets/PATH/"), read from
     * the app's assets: its manifest, and the names its scripts pass to connectNative. Built-in
     * extensions are kept apart from the installed ones that list() gives.
     */
    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        for (WebExtension each : builtIn) {
            if (each.id.equals(id)) return GeckoResult.fromValue(each);
        }
        String path = uri.replaceFirst("^resource://android/assets/", "");
        try {
            JSONObject manifest = new JSONObject(asset(path + "manifest.json"));
            WebExtension extension = fromManifest(manifest, uri);
            if (!extension.id.equals(id)) throw new IllegalArgumentException("id " + extension.id + " is not " + id);
            JSONArray content = manifest.optJSONArray("content_scripts");
            for (int i = 0; content != null && i < content.length(); i++) {
                JSONArray js = content.getJSONObject(i).optJSONArray("js");
                for (int j = 0; js != null && j < js.length(); j++) {
                    String name = nativeApp(asset(path + js.getString(j)));
                    if (name != null) extension.contentNativeApp = name;
                }
            }
            JSONObject background = manifest.optJSONObject("background");
            JSONArray scripts = background != null ? background.optJSONArray("scripts") : null;
            for (int i = 0; scripts != null && i < scripts.length(); i++) {
                String name = nativeApp(asset(path + scripts.getString(i)));
                if (name != null) extension.backgroundNativeApp = name;
            }
            builtIn.add(extension);
            return GeckoResult.fromValue(extension);
        } catch (Exception e) {
            return GeckoResult.fromException(new WebExtension.InstallException(
                    WebExtension.InstallException.ErrorCodes.ERROR_CORRUPT_FILE, uri + ": " + e));
        }
    }

    private String asset(String path) throws java.io.IOException {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        }
    }

    /** The name a script passes to browser.runtime.connectNative, or null. */
    private static String nativeApp(String script) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("connectNative\\(\\s*(['\"])(.*?)\\1").matcher(script);
        return m.find() ? m.group(2) : null;
    }

    /** No extension code runs, so no extension hears which tab is active. */
    public void setTabActive(GeckoSession session, boolean active) {
    }

    private void replace(WebExtension extension) {
        installed.removeIf(each -> each.id.equals(extension.id));
        installed.add(extension);
    }

    private WebExtension read(String uri) throws Exception {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme) ? new java.net.URL(uri).openStream()
                : "content".equals(scheme) || "android.resource".equals(scheme)
                ? context.getContentResolver().openInputStream(parsed)
                : new FileInputStream("file".equals(scheme) ? parsed.getPath() : uri);
             ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (!entry.getName().equals("manifest.json")) continue;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) bytes.write(buffer, 0, n);
                return fromManifest(new JSONObject(bytes.toString("UTF-8")), uri);
            }
        }
        throw new IllegalArgumentException("no manifest.json");
    }

    private static WebExtension fromManifest(JSONObject manifest, String uri) throws JSONException {
        JSONObject settings = manifest.optJSONObject("browser_specific_settings");
        if (settings == null) settings = manifest.optJSONObject("applications");
        JSONObject gecko = settings != null ? settings.optJSONObject("gecko") : null;
        String name = manifest.getString("name");
        String id = gecko != null && gecko.has("id") ? gecko.optString("id") : name;
        List<String> permissions = new ArrayList<>();
        List<String> origins = new ArrayList<>();
        for (String key : new String[]{"permissions", "host_permissions"}) {
            JSONArray list = manifest.optJSONArray(key);
            for (int i = 0; list != null && i < list.length(); i++) {
                String each = list.optString(i);
                boolean origin = each.contains("://") || each.equals("<all_urls>");
                (origin ? origins : permissions).add(each);
            }
        }
        WebExtension extension = new WebExtension(id, uri, new WebExtension.MetaData(name, manifest.getString("version"),
                permissions.toArray(new String[0]), origins.toArray(new String[0]), true));
        JSONObject options = manifest.optJSONObject("options_ui");
        if (options != null && options.has("page")) extension.metaData.optionsPageUrl = "moz-extension://" + id + "/" + options.optString("page");
        JSONObject action = manifest.optJSONObject("browser_action");
        if (action == null) action = manifest.optJSONObject("action");
        if (action != null) extension.browserAction = new WebExtension.Action(action.optString("default_title", name), null,
                action.has("default_popup") ? action.optString("default_popup") : null);
        return extension;
    }
}
