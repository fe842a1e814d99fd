package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.Map;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoWebExecutor;
import org.mozilla.geckoview.WebRequest;
import org.mozilla.geckoview.WebResponse;

import wtf.mazy.peel.browser.BaseSessionHost;

/**
 * Fetches URLs and data URIs for download, asks before the first download, and shares finished
 * files.
 */
public final class DownloadController {
    public final BaseSessionHost host;
    public final Disposable runtimeSupplier;
    public final LifecycleJobBinder binder;
    public final String label;
    public final Disposable portSupplier;
    public final Disposable flagSupplier;
    public final Disposable referrerSupplier;
    public boolean promptShown;

    public DownloadController(BaseSessionHost host, Disposable runtimeSupplier, LifecycleJobBinder binder, String label, Disposable portSupplier, Disposable flagSupplier, Disposable referrerSupplier) {
        label.getClass();
        this.host = host;
        this.runtimeSupplier = runtimeSupplier;
        this.binder = binder;
        this.label = label;
        this.portSupplier = portSupplier;
        this.flagSupplier = flagSupplier;
        this.referrerSupplier = referrerSupplier;
    }

    /**
     * Splits at the first comma, and returns null when there is no data or it cannot be decoded.
     * For example, "data:text/plain,a%20b" gives the type "text/plain" and the bytes of "a b".
     * "data:;base64,..." gives a null type.
     */
    public static DataUriPayload parseDataUri(String s) {
        String header = StringUtils.substringBefore(s, ",");
        String data = StringUtils.substringAfter(s, ",", "");
        if (data.length() != 0) {
            String mimeType = StringUtils.removeSuffix(StringUtils.removePrefix(header, "data:"), ";base64");
            if (StringUtils.isBlank(mimeType)) {
                mimeType = null;
            }
            Object decoded;
            try {
                if (header.endsWith(";base64")) {
                    decoded = Base64.decode(data, 0);
                } else {
                    String decodedText = URLDecoder.decode(data, "UTF-8");
                    decodedText.getClass();
                    decoded = decodedText.getBytes(TextCharsets.DEFAULT);
                    decoded.getClass();
                }
            } catch (Throwable error) {
                // Any decoding error becomes a null result instead of being thrown.
                decoded = new Failure2(error);
            }
            byte[] bytes = (byte[]) (decoded instanceof Failure2 ? null : decoded);
            if (bytes != null) {
                return new DataUriPayload(mimeType, bytes);
            }
        }
        return null;
    }

    /**
     * Content-Disposition is tried first. The URL is consulted only when it is not blob: or data:,
     * since those carry no name. "download" is the last resort.
     */
    public static String resolveFileName(String url, String disposition, String mimeType) {
        String fileName = WebUtils.guessFileName(null, disposition, mimeType);
        if (fileName == null) {
            if (!StringMatcher.startsWith(url, "blob:") && !url.startsWith("data:")) {
                fileName = WebUtils.guessFileName(url, null, mimeType);
                if (fileName == null) {
                    fileName = "download";
                }
            } else {
                fileName = "download";
            }
        }
        // An extension is added only to names without a dot. For example, "download" with
        // "application/pdf" becomes "download.pdf".
        if (StringUtils.indexOfChar(fileName, '.', 0, 2) < 0 && mimeType != null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) {
                return HashUtil.concat(fileName, ".", extension);
            }
        }
        return fileName;
    }

    public final void fetch(String url, Disposable disposable, UnaryFunction block) {
        // When the flag is set, the fetch goes through the extension port bridge in a coroutine
        // tied to binder. If the bridge is missing, a failure task is posted to the UI thread.
        boolean booleanValue = (Boolean) flagSupplier.get();
        String referrer = null;
        if (booleanValue) {
            ExtensionPortBridge bridge = (ExtensionPortBridge) portSupplier.get();
            if (bridge == null) {
                UiTask failure = new UiTask(2, disposable);
                host.runOnUiThread(failure);
                return;
            }
            DownloadCoroutine coroutine = new DownloadCoroutine(bridge, url, block, disposable, this, null);
            CoroutineLauncher.launch(binder, null, null, coroutine, 3);
            return;
        }
        GeckoWebExecutor executor = new GeckoWebExecutor((GeckoRuntime) runtimeSupplier.get());
        WebRequest.Builder builder = new WebRequest.Builder(url);
        String referrerHeader = (String) referrerSupplier.get();
        // A referrer is sent only when it is non-blank.
        if (referrerHeader != null) {
            if (!StringUtils.isBlank(referrerHeader)) {
                referrer = referrerHeader;
            }
            if (referrer != null) {
                builder.referrer(referrer);
            }
        }
        WebRequest request = builder.build();
        request.getClass();
        executor.fetch(request).then(new CompositeCallback(1, this, disposable, block), new DispatchAdapter(3, disposable, this));
    }

    public final void shareFile(File file, String mimeType, String title) {
        Context context = host;
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setClipData(ClipData.newUri(context.getContentResolver(), title, uri));
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. Together with the clip data, it lets the
        // chosen app read the content URI. The authority must match the declared FileProvider,
        // packageName + ".fileprovider".
        intent.addFlags(1);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public final void onResponse(WebResponse response) {
        Map<String, String> headers = response.headers;
        headers.getClass();
        String contentType = headers.get("Content-Type");
        // Parameters are stripped, so "text/html; charset=utf-8" gives "text/html". A missing or
        // unparsable Content-Length becomes -1.
        String mimeType = contentType != null ? StringUtils.trim(StringUtils.substringBefore(contentType, ";")).toString() : null;
        Map<String, String> lengthHeaders = response.headers;
        lengthHeaders.getClass();
        String lengthText = lengthHeaders.get("Content-Length");
        Long parsed;
        long contentLength;
        if (lengthText != null && (parsed = NumberUtils.toLongOrNull(lengthText)) != null) {
            contentLength = parsed;
        } else {
            contentLength = -1L;
        }
        String uri = response.uri;
        uri.getClass();
        download(resolveFileName(uri, response.headers.get("Content-Disposition"), mimeType), mimeType, contentLength, response.body);
    }

    public final void download(String fileName, String mimeType, long length, InputStream stream) {
        // A response without a body is reported as a failed download.
        if (stream == null) {
            notifyFailed();
            return;
        }
        DownloadDecision job = new DownloadDecision(stream, this, fileName, mimeType, length);
        // Only the first download asks for confirmation
        if (promptShown) {
            job.invoke(Boolean.FALSE);
            return;
        }
        // The flag is set before the dialog appears, so downloads started while it is open also
        // skip the prompt.
        promptShown = true;
        int permission_prompt_download = StringResources.permission_prompt_download;
        Object[] args = {fileName};
        Context context = host;
        String string = context.getString(permission_prompt_download, args);
        string.getClass();
        SpannableString message = DialogUtils2.emphasize(DialogUtils2.highlight(string, fileName), fileName);
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.message = message;
        // The dialog cannot be cancelled, so it can only be answered by one of the two buttons,
        // which pass 1 and 0 to the decision.
        params.cancelable = false;
        builder.setPositiveButton(StringResources.permission_prompt_allow, new DecisionClickListener(job, 1));
        builder.setNegativeButton(StringResources.permission_prompt_deny, new DecisionClickListener(job, 0));
        params.dismissListener = new PromptDismissListener(this, 0);
        builder.show();
    }

    public final void notifyFailed() {
        int download_failed = StringResources.download_failed;
        Object[] args = new Object[0];
        DialogUtils.showMessage(host, download_failed, args, true);
    }
}
