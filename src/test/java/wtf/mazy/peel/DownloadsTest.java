/*
 * Drives downloads through the browser screen and checks what lands in the public Downloads
 * folder. Each flow test opens a page whose link or script starts a download, polls the main
 * looper until a prompt dialog shows, then calls allowAndWait to press Allow and poll until the
 * file exists and a toast has been shown. The last test calls the file-name helpers directly, with
 * no browser.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DownloadController;
import unnamed.WebUtils;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Shared by the saved-file checks and the refusal test, so both look in the same folder.
     */
    private static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /** Answers the first download's prompt with Allow, then waits for the file. */
    static File allowAndWait(String name) throws Exception {
        // Takes whatever dialog was shown last, so the prompt must already be up; the data-link
        // test calls this right after open, with no polling.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File file = new File(downloads(), name);
        // The user is told once the file is written whole.
        for (int i = 0; i < 200 && (!file.exists() || ShadowToast.getTextOfLatestToast() == null); i++) {
            // At most 200 rounds of 50 ms, about 10 seconds, each idling the main looper so posted
            // work runs. If the bound is hit, the file is returned anyway and the caller's read or
            // compare fails.
            Thread.sleep(50);
            BrowserTest.idle();
        }
        return file;
    }

    @Test
    public void aDataLinkIsSavedWithItsDecodedBytes() throws Exception {
        BrowserTest.open(null, "data:text/html,<a download href=\"data:text/plain;base64,SGVsbG8=\">get</a>");
        File file = allowAndWait("download.txt");
        assertArrayEquals("Hello".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
        assertEquals("download.txt saved to Downloads", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlobThePageMadeIsFetchedThroughThePageBridgeAndSaved() throws Exception {
        BrowserTest.open(null, "data:text/html,<script>URL.createObjectURL(new Blob(['Hello blob'], {type: 'text/plain'}))</script>");
        // A blob download starts later than a data link's, so the prompt is polled for up to 100
        // rounds of 50 ms before allowAndWait takes it.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            BrowserTest.idle();
        }
        File file = allowAndWait("download.txt");
        assertEquals("Hello blob", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anHttpDownloadTakesTheNameItsContentDispositionGives() throws Exception {
        // Port 0 lets the system pick a free loopback port; getPort below reads the one chosen.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get", exchange -> {
            byte[] body = "%PDF-1".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/pdf");
            // The quoted name has a space, and allowAndWait looks for exactly this name, so the
            // header's name must win over the URL's last segment, get.
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"report 7.pdf\"");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/get";
            BrowserTest.open(null, "data:text/html,<a download href=\"" + url + "\">get</a>");
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(50);
                BrowserTest.idle();
            }
            File file = allowAndWait("report 7.pdf");
            assertEquals("%PDF-1", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Stopped in finally so a failed assertion does not leave the port held.
            server.stop(0);
        }
    }

    @Test
    public void aBadDataLinkIsRefused() {
        // "100%" ends in an incomplete escape, which URL decoding refuses.
        BrowserTest.open(null, "data:text/html,<a download href=\"data:text/plain,100%25\">get</a>");
        // No polling here: the refusal is expected to be complete by the time open returns.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(downloads(), "download.txt").exists());
    }

    @Test
    public void theFileNameComesFromContentDispositionWithOrWithoutQuotesOrFromTheUrl() {
        assertEquals("a b.pdf", WebUtils.guessFileName(null, "attachment; filename=\"a b.pdf\"", null));
        assertEquals("plain.txt", WebUtils.guessFileName(null, "attachment; filename=plain.txt", null));
        // When both are given, the filename* form wins and its percent-encoded UTF-8 is decoded,
        // so the plain fallback name is not used.
        assertEquals("naïve résumé.pdf", WebUtils.guessFileName(null,
                "attachment; filename=\"fallback.pdf\"; filename*=UTF-8''na%C3%AFve%20r%C3%A9sum%C3%A9.pdf", null));
        // The expected result keeps no leading dots or colons, only the underscore-joined name.
        assertEquals("_etc_passwd", WebUtils.guessFileName(null, "attachment; filename=\"..:etc:passwd\"", null));
        // A blob URL gives no usable name, so the result falls back to download with an extension
        // from the MIME type.
        assertEquals("download.pdf", DownloadController.resolveFileName("blob:https://a.example/1", null, "application/pdf"));
        // Here the name is the URL path's last segment, with the query string dropped.
        assertEquals("x.csv", DownloadController.resolveFileName("https://a.example/files/x.csv?v=2", null, "text/csv"));
    }
}
