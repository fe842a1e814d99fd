/*
 * Static helpers for an Android app. They copy and share text, delete files older than a day, turn
 * off system bar contrast, and derive a sanitized download file name from a URL and a
 * Content-Disposition header. Others trim URLs, pick out leading non-alphanumeric graphemes, and
 * decide whether an http(s) link should leave the app.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.webkit.URLUtil;

import java.io.File;
import java.net.URLDecoder;
import java.text.BreakIterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import wtf.mazy.peel.R;
import wtf.mazy.peel.ui.common.PeelActivity;

public abstract class WebUtils {
    /**
     * Matches slash, backslash, colon, asterisk, question mark, double quote, angle brackets, pipe
     * and control characters 0x00 to 0x1F; guessFileName replaces each match with an underscore.
     */
    public static final Pattern INVALID_FILENAME_CHARS = Pattern.compile("[/\\\\:*?\"<>|\\x00-\\x1F]");
    /**
     * The RFC 5987 extended form filename*=UTF-8''value, capturing everything up to a semicolon or
     * whitespace.
     */
    public static final Pattern RFC5987_FILENAME_PATTERN = Pattern.compile("filename\\*=UTF-8''([^;\\s]+)", 0);
    /**
     * The plain filename= form with optional quotes, capturing up to a quote, semicolon or line
     * break.
     */
    public static final Pattern FILENAME_PATTERN = Pattern.compile("filename=\"?([^\";\\r\\n]+)\"?", 0);

    /**
     * i is the string resource DialogUtils shows after copying, and the clip label is the app
     * name. A null str throws NullPointerException. Without a ClipboardManager nothing is copied
     * and no message appears.
     */
    public static final void copyToClipboard(int i, Context context, String str) {
        str.getClass();
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), str));
            DialogUtils.showMessage(context, i, new Object[0], false);
        }
    }

    public static void deleteOldFiles(File dir) {
        // The cutoff is 24 hours (86,400,000 ms) before now. A directory that cannot be listed
        // yields null and is skipped, and a failed delete is ignored.
        long currentTime = System.currentTimeMillis() - 86400000L;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.lastModified() < currentTime) {
                    file.delete();
                }
            }
        }
    }

    public static final void configureWindow(PeelActivity peelActivity) {
        // Both contrast setters exist only from API 29, so older devices keep the defaults.
        if (Build.VERSION.SDK_INT >= 29) {
            peelActivity.getWindow().setNavigationBarContrastEnforced(false);
            peelActivity.getWindow().setStatusBarContrastEnforced(false);
        }
    }

    /**
     * str, str2 and str3 are the URL, the Content-Disposition header and the MIME type, as
     * URLUtil.guessFileName takes them. The extended filename* form is tried first, then plain
     * filename=, then URLUtil. The result is cut to its last path segment, stripped of invalid
     * characters and outer dots, and shortened.
     */
    public static final String guessFileName(String str, String str2, String str3) {
        String str4 = null;
        String guessFileName = null;
        if (str2 != null && str2.length() > 0) {
            str4 = str2;
        }
        if (str4 != null) {
            Matcher matchResult = RFC5987_FILENAME_PATTERN.matcher(str4);
            if (matchResult.find()) {
                String str6 = matchResult.group(1);
                Object failure;
                if (str6 != null) {
                    try {
                        // URLDecoder turns percent escapes and plus signs into characters; e.g.
                        // report%20v2.pdf becomes report v2.pdf.
                        failure = URLDecoder.decode(str6, "UTF-8");
                    } catch (Throwable th) {
                        failure = new Failure2(th);
                    }
                    // An undecodable value is used as it was sent.
                    if (failure instanceof Failure2) {
                        failure = str6;
                    }
                    guessFileName = (String) failure;
                }
            }
            if (guessFileName == null) {
                Matcher matchResult2 = FILENAME_PATTERN.matcher(str4);
                if (matchResult2.find()) {
                    String str7 = matchResult2.group(1);
                    if (str7 != null) {
                        guessFileName = StringsKt.trim(str7).toString();
                    }
                } else {
                    guessFileName = null;
                }
            }
        }
        // Header parsing can fail even with a header present, so URLUtil is tried whenever a URL
        // exists.
        if (guessFileName == null && str != null) {
            guessFileName = URLUtil.guessFileName(str, str2, str3);
        }
        if (guessFileName == null) {
            return null;
        }
        // Only the last segment after either separator is kept; e.g. a/b\c.txt becomes c.txt.
        String v0 = StringsKt.substringAfterLast(guessFileName, '/', guessFileName);
        String v02 = StringsKt.substringAfterLast(v0, '\\', v0);
        Pattern patternHolder = INVALID_FILENAME_CHARS;
        String replaceAll = patternHolder.matcher(v02).replaceAll("_");
        replaceAll.getClass();
        String obj = StringsKt.trim(replaceAll).toString();
        char[] cArr = {'.'};
        obj.getClass();
        // Strip leading and trailing dots.
        int length = obj.length() - 1;
        int i = 0;
        boolean z = false;
        // i advances past leading dots until the first other character sets z, and then length
        // moves left past trailing dots. e.g. "..a.txt.." ends with i 2 and length 6, giving
        // a.txt. An all-dot name leaves i past length and an empty result.
        while (i <= length) {
            char charAt = obj.charAt(!z ? i : length);
            int i2 = 0;
            while (true) {
                if (i2 >= 1) {
                    i2 = -1;
                    break;
                } else if (charAt == cArr[i2]) {
                    break;
                } else {
                    i2++;
                }
            }
            boolean z2 = i2 >= 0;
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i++;
                }
            } else if (z2) {
                length--;
            } else {
                break;
            }
        }
        String obj2 = obj.subSequence(i, length + 1).toString();
        // A name that is empty or blank after cleanup, e.g. "...", becomes download.
        if (StringsKt.isBlank(obj2)) {
            obj2 = "download";
        }
        // Shorten long names to 64 characters, keeping the extension.
        if (obj2.length() > 64) {
            int k0 = obj2.lastIndexOf('.');
            // A dot at index 0 does not count as an extension. e.g. a 70-character name ending in
            // .pdf keeps its first 60 characters plus .pdf. An extension of 64 or more characters
            // still keeps one leading character, so the result can exceed 64.
            String substring = (1 <= k0 && k0 < obj2.length()) ? obj2.substring(k0) : "";
            int length2 = 64 - substring.length();
            obj2 = StringsKt.take(obj2, length2 >= 1 ? length2 : 1).concat(substring);
        }
        return obj2;
    }

    /**
     * Cuts from the first question mark on and then strips trailing slashes; e.g. /docs/?page=2
     * becomes /docs, while a fragment without a query stays.
     */
    public static final String getUrlPath(String str) {
        str.getClass();
        int g0 = str.indexOf('?');
        if (g0 >= 0) {
            str = str.substring(0, g0);
        }
        return StringsKt.trimEnd(str, new char[]{'/'});
    }

    public static final void shareText(Context context, String text, String subject) {
        text.getClass();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        // Without a subject the text itself also fills the title extra.
        if (subject == null) {
            subject = text;
        }
        intent.putExtra("android.intent.extra.TITLE", subject);
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Returns up to three leading graphemes that are neither blank nor start with a letter or
     * digit, or the whole text when the first grapheme fails that test. e.g. "★★ Notes" stops at
     * the space and returns "★★", while "Notes" comes back unchanged.
     */
    public static final String takeLeadingGraphemes(String text) {
        text.getClass();
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        int i = 0;
        int i2 = 0;
        while (i < 3) {
            int next = characterInstance.next();
            if (next == -1) {
                break;
            }
            String substring = text.substring(i2, next);
            if (StringsKt.isBlank(substring) || Character.isLetterOrDigit(substring.codePointAt(0))) {
                break;
            }
            i++;
            i2 = next;
        }
        String substring2 = i > 0 ? text.substring(0, i2) : null;
        if (substring2 == null) {
            return text;
        }
        return substring2;
    }

    /**
     * Any URL that is not http or https opens externally. An http(s) URL stays in the app only
     * when the app is the default browser.
     */
    public static final boolean shouldOpenExternally(Context context, String str) {
        ActivityInfo activityInfo;
        str.getClass();
        boolean z = true;
        if (str.startsWith("http://") || str.startsWith("https://")) {
            boolean p;
            if (Build.VERSION.SDK_INT >= 29) {
                RoleManager roleManager = context.getSystemService(RoleManager.class);
                // A missing RoleManager counts as the role not being held, so the link opens
                // externally.
                p = roleManager == null ? false : roleManager.isRoleHeld(RoleManager.ROLE_BROWSER);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("http://example.com")))
                        .addCategory("android.intent.category.BROWSABLE");
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so the lookup finds the default
                // handler of a sample http URI, and its package is compared with this app's.
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 65536);
                String packageName = (resolveInfo == null || (activityInfo = resolveInfo.activityInfo) == null) ? null : activityInfo.packageName;
                p = kotlin.jvm.internal.Intrinsics.areEqual(packageName, context.getPackageName());
            }
            if (p) {
                z = false;
            }
        }
        return z;
    }
}
