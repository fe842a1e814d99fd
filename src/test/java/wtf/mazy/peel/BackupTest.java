/*
 * Checks the backup format and the import task with no screens. Data is seeded and loaded, a
 * backup is encoded and read back with BackupFile, and BackupImportTask runs as the block of
 * runBlocking in merge or replace mode. Suspending DataManager calls are made from Java by passing
 * on the continuation of runBlocking's block.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BackupImportTask;
import wtf.mazy.peel.model.BackupData;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.ImportMode;
import wtf.mazy.peel.model.ParsedBackup;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppSettings;
import wtf.mazy.peel.model.backup.BackupFile;
import wtf.mazy.peel.model.backup.BackupSource;

/** The backup file and its import, as the import task runs it. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager data = DataManager.INSTANCE;

    private void seeded() {
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
        data.load(context);
    }

    private List<String> apps() {
        return data.getSortedWebApps().stream().map(WebApp::getUuid).toList();
    }

    /**
     * Casts the read result, so any source other than Plain throws ClassCastException. The files
     * used here are encoded with null as the second argument, and they read back as Plain.
     */
    private static ParsedBackup plain(BackupSource source) {
        return ((BackupSource.Plain) source).getParsed();
    }

    @Test
    public void mergeKeepsTheAppsThereAndReplaceDoesNot() throws Exception {
        seeded();
        // Builds a backup holding only the first website of the current data, with no groups and
        // no proxies.
        BackupData only = new BackupData(1, List.of(BackupFile.INSTANCE.snapshot().getWebsites().get(0)), List.of(), List.of(), new WebAppSettings());
        ParsedBackup parsed = plain(BackupFile.INSTANCE.read(BackupFile.INSTANCE.encode(only, null)));
        // Removing a from the store lets the merge show that it adds the backup's app while
        // keeping b.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> data.deleteWebApps(List.of("a"), c));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackupImportTask(parsed, ImportMode.MERGE, null, 0));
        assertEquals(Set.of("a", "b"), Set.copyOf(apps()));
        // Replace keeps only what the backup holds: app a, and no groups, since the backup had
        // none.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackupImportTask(parsed, ImportMode.REPLACE, null, 0));
        data.load(context);
        assertEquals(List.of("a"), apps());
        assertTrue(data.getSortedGroups().isEmpty());
    }

    /**
     * Native graphics mode makes Bitmap keep real pixels, so the red pixel read at the end is the
     * one that was saved.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAppsOwnIconComesBackWithTheBackup() throws Exception {
        seeded();
        Bitmap icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.RED);
        data.webApp("a").saveIcon(icon);
        byte[] file = BackupFile.INSTANCE.encode(BackupFile.INSTANCE.snapshot(), null);
        // The icon is deleted and the data reset after encoding, so a red icon afterwards can only
        // have come from the file.
        data.webApp("a").deleteIcon();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> data.factoryReset(c));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackupImportTask(plain(BackupFile.INSTANCE.read(file)), ImportMode.MERGE, null, 0));
        assertEquals(Color.RED, data.webApp("a").loadIcon().getPixel(1, 1));
    }

    @Test
    public void filesThatAreNoBackupOrDamagedAreToldApart() {
        // The first two inputs are read as NotABackup. JSON whose websites entry is a number, and
        // the last input, are read as Damaged, so a wrong file is told apart from a broken one.
        assertSame(BackupSource.NotABackup.INSTANCE, BackupFile.INSTANCE.read("<html></html>".getBytes()));
        assertSame(BackupSource.NotABackup.INSTANCE, BackupFile.INSTANCE.read("{\"name\": 1}".getBytes()));
        assertSame(BackupSource.Damaged.INSTANCE, BackupFile.INSTANCE.read("{\"websites\": 1}".getBytes()));
        assertSame(BackupSource.Damaged.INSTANCE, BackupFile.INSTANCE.read("PEELENC1short".getBytes()));
    }
}
