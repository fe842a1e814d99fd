/*
 * Downloads content for a GeckoView session host. fetch gets a URL either through an extension
 * port bridge inside a coroutine or through GeckoWebExecutor, and posts the outcome to the host's
 * UI thread. onResponse derives the file name, MIME type and length from a WebResponse. download
 * asks for confirmation once, then hands the stream to a DownloadDecision. parseDataUri and
 * resolveFileName are static helpers for data: URLs and naming, and shareFile offers a finished
 * file to other apps.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoWebExecutor;
import org.mozilla.geckoview.WebRequest;
import org.mozilla.geckoview.WebResponse;

import wtf.mazy.peel.R;
import wtf.mazy.peel.browser.BaseSessionHost;

public final class DownloadController {
    public final BaseSessionHost host;
    public final Function0 runtimeSupplier;
    public final LifecycleJobBinder binder;
    public final String label;
    public final Function0 portSupplier;
    public final Function0 flagSupplier;
    public final Function0 referrerSupplier;
    /**
     * Starts false and is set by the first download call. From then on every download skips the
     * dialog.
     */
    public boolean promptShown;

    public DownloadController(BaseSessionHost host, Function0 runtimeSupplier, LifecycleJobBinder binder, String label, Function0 portSupplier, Function0 flagSupplier, Function0 referrerSupplier) {
        // Throws NullPointerException at construction if label is null.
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
     * The header is the text before the first comma (the whole string if there is none), and the
     * data is the text after it. Empty data gives null. For example, "data:text/plain,hi%20there"
     * yields MIME type "text/plain" and the UTF-8 bytes of "hi there".
     */
    public static DataUriPayload parseDataUri(String s) {
        String header = StringsKt.substringBefore(s, ",", s);
        String data = StringsKt.substringAfter(s, ",", "");
        if (data.length() != 0) {
            // Strips "data:" and ";base64", so a header of just "data:" or "data:;base64" leaves a
            // blank type, which becomes null.
            String mimeType = StringsKt.removeSuffix(StringsKt.removePrefix(header, "data:"), ";base64");
            if (StringsKt.isBlank(mimeType)) {
                mimeType = null;
            }
            Object decoded;
            try {
                if (header.endsWith(";base64")) {
                    decoded = Base64.decode(data, 0);
                } else {
                    String decodedText = URLDecoder.decode(data, "UTF-8");
                    decodedText.getClass();
                    decoded = decodedText.getBytes(StandardCharsets.UTF_8);
                    decoded.getClass();
                }
            } catch (Throwable error) {
                // Any decoding error, such as malformed Base64 or a bad percent escape, is caught
                // here and turned into a null result.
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
     * Tries Content-Disposition first, then the URL itself unless it is a blob: or data: URL, and
     * falls back to "download". For example, a blob URL with no disposition and MIME type
     * "application/pdf" gives "download.pdf".
     */
    public static String resolveFileName(String url, String disposition, String mimeType) {
        String fileName = WebUtils.guessFileName(null, disposition, mimeType);
        if (fileName == null) {
            if (!url.startsWith("blob:") && !url.startsWith("data:")) {
                fileName = WebUtils.guessFileName(url, null, mimeType);
                if (fileName == null) {
                    fileName = "download";
                }
            } else {
                fileName = "download";
            }
        }
        // An extension is appended only when the name has no dot at all, so "report.v2" is never
        // extended.
        if (fileName.indexOf('.') < 0 && mimeType != null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) {
                return fileName + "." + extension;
            }
        }
        return fileName;
    }

    public final void fetch(String url, Function0 disposable, Function1 block) {
        boolean booleanValue = (Boolean) flagSupplier.invoke();
        String referrer = null;
        // When the flag is set, the extension bridge path is used. A null bridge runs disposable
        // on the UI thread and nothing is fetched.
        if (booleanValue) {
            ExtensionPortBridge bridge = (ExtensionPortBridge) portSupplier.invoke();
            if (bridge == null) {
                host.runOnUiThread(disposable::invoke);
                return;
            }
            DownloadCoroutine coroutine = new DownloadCoroutine(bridge, url, block, disposable, this);
            BuildersKt.launch(binder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            return;
        }
        GeckoWebExecutor executor = new GeckoWebExecutor((GeckoRuntime) runtimeSupplier.invoke());
        WebRequest.Builder builder = new WebRequest.Builder(url);
        String referrerHeader = (String) referrerSupplier.invoke();
        // Only a non-null, non-blank referrer is set on the request.
        if (referrerHeader != null) {
            if (!StringsKt.isBlank(referrerHeader)) {
                referrer = referrerHeader;
            }
            if (referrer != null) {
                builder.referrer(referrer);
            }
        }
        WebRequest request = builder.build();
        request.getClass();
        // What CompositeCallback kind 1 and DispatchAdapter kind 3 do: the response goes to block as a DownloadPayload; none, or a failure, runs disposable.
        executor.fetch(request).then(response -> {
            host.runOnUiThread(() -> { if (response == null) disposable.invoke(); else block.invoke(DownloadPayload.of(response)); });
            return null;
        }, error -> {
            host.runOnUiThread(disposable::invoke);
            return null;
        });
    }

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless a provider with authority
     * packageName + ".fileprovider" covers the file's directory. Flag 1 is
     * Intent.FLAG_GRANT_READ_URI_PERMISSION. Putting the URI in ClipData as well lets that grant
     * reach the app picked in the chooser.
     */
    public final void shareFile(File file, String mimeType, String title) {
        Context context = host;
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setClipData(ClipData.newUri(context.getContentResolver(), title, uri));
        intent.addFlags(1);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public final void onResponse(WebResponse response) {
        Map<String, String> headers = response.headers;
        headers.getClass();
        String contentType = headers.get("Content-Type");
        // Keeps the part before any ';' and trims it, so "text/html; charset=utf-8" becomes
        // "text/html".
        String mimeType = contentType != null ? StringsKt.trim(StringsKt.substringBefore(contentType, ";", contentType)).toString() : null;
        Map<String, String> lengthHeaders = response.headers;
        lengthHeaders.getClass();
        String lengthText = lengthHeaders.get("Content-Length");
        Long parsed;
        long contentLength;
        // A missing or non-numeric Content-Length becomes -1.
        if (lengthText != null && (parsed = StringsKt.toLongOrNull(lengthText)) != null) {
            contentLength = parsed;
        } else {
            contentLength = -1L;
        }
        String uri = response.uri;
        uri.getClass();
        download(resolveFileName(uri, response.headers.get("Content-Disposition"), mimeType), mimeType, contentLength, response.body);
    }

    public final void download(String fileName, String mimeType, long length, InputStream stream) {
        // A response with no body shows the failure message instead of starting a decision.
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
        promptShown = true;
        int permission_prompt_download = R.string.permission_prompt_download;
        Object[] args = {fileName};
        Context context = host;
        String string = context.getString(permission_prompt_download, args);
        string.getClass();
        SpannableString message = new SpannableString(string);
        // Bolds only the first occurrence of the file name in the formatted message, and only if
        // the name appears in it.
        int start = string.indexOf(fileName);
        if (start >= 0) message.setSpan(new StyleSpan(Typeface.BOLD), start, start + fileName.length(), 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        // The dialog can't be dismissed without a button, so the decision is always reached
        // through one of the two listeners, built with kind 1 for allow and kind 0 for deny.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.permission_prompt_allow, new DecisionClickListener(job, 1));
        builder.setNegativeButton(R.string.permission_prompt_deny, new DecisionClickListener(job, 0));
        builder.show();
    }

    public final void notifyFailed() {
        int download_failed = R.string.download_failed;
        Object[] args = new Object[0];
        DialogUtils.showMessage(host, download_failed, args, true);
    }
}
