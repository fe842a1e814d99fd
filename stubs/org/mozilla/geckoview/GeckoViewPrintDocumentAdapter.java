package org.mozilla.geckoview;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for GeckoView's GeckoViewPrintDocumentAdapter (the engine is not served). */
public class GeckoViewPrintDocumentAdapter {
    /** A value listener that writes the printed file to the print framework's descriptor. */
    public static GeckoResult<Void> c(GeckoViewPrintDocumentAdapter adapter, ParcelFileDescriptor destination,
            PrintDocumentAdapter.WriteResultCallback callback, File printed) {
        try (InputStream in = new FileInputStream(printed);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) out.write(buffer, 0, n);
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            callback.onWriteFailed(e.getMessage());
        }
        return null;
    }
}
