/*
 * Handles each stage of a backup import in one Function1, with the behavior fixed by the kind
 * given at construction. Kind 0 routes a parsed BackupSource. Kinds 1 and 2 report a count, and
 * any other kind turns a Boolean outcome into either a failure message or a success dialog. Every
 * branch works through the shared BackupImporter and its activity. Each branch returns Unit,
 * except the source branch for an unrecognized subtype, which logs and returns null.
 */
package unnamed;

import android.util.Log;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.backup.BackupSource;
import wtf.mazy.peel.ui.common.PeelActivity;

public final class BackupImportHandler implements Function1 {
    /**
     * Selects the branch in invoke. Each kind expects a different argument type (BackupSource,
     * Integer or Boolean), so a wrong argument fails with ClassCastException.
     */
    public final int kind;
    public final BackupImporter importer;

    public BackupImportHandler(BackupImporter backupImporter, int i) {
        this.kind = i;
        this.importer = backupImporter;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BackupImporter backupImporter = this.importer;
        switch (i) {
            case 0:
                BackupSource source = (BackupSource) obj;
                if (source instanceof BackupSource.Plain) {
                    backupImporter.importParsed(((BackupSource.Plain) source).getParsed());
                    result = unit;
                    break;
                } else if (source instanceof BackupSource.Protected) {
                    backupImporter.importProtected((BackupSource.Protected) source);
                    result = unit;
                    break;
                } else if (source.equals(BackupSource.Damaged.INSTANCE) || source.equals(BackupSource.NotABackup.INSTANCE)) {
                    DialogUtils.showMessage(backupImporter.activity, StringResources.import_failed, new Object[0], true);
                    result = unit;
                    break;
                } else {
                    // Reached only by a BackupSource subtype that none of the checks above match;
                    // the caller then gets null instead of Unit.
                    Log.w("BackupImportHandler", "no branch for " + source);
                    result = null;
                    break;
                }
            // Kinds 1 and 2 behave the same way: the Integer is the only format argument of the
            // count message.
            case 1:
                int count = ((Integer) obj).intValue();
                DialogUtils.showMessage(backupImporter.activity, StringResources.import_count_message, new Object[]{Integer.valueOf(count)}, false);
                return unit;
            case 2:
                int importedCount = ((Integer) obj).intValue();
                DialogUtils.showMessage(backupImporter.activity, StringResources.import_count_message, new Object[]{Integer.valueOf(importedCount)}, false);
                return unit;
            default:
                // false shows the failure message. true shows a dialog with the web app count that
                // DataManager reports at the moment this callback runs.
                if (!((Boolean) obj).booleanValue()) {
                    DialogUtils.showMessage(backupImporter.activity, StringResources.import_failed, new Object[0], true);
                    result = unit;
                    break;
                } else {
                    // Throws NullPointerException here if the importer is null, before any dialog
                    // is built.
                    backupImporter.getClass();
                    PeelActivity peelActivity = backupImporter.activity;
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(peelActivity);
                    String string = peelActivity.getString(StringResources.import_success, Integer.valueOf(DataManager.INSTANCE.getWebAppCount()));
                    alertDialogBuilder.setMessage(string);
                    alertDialogBuilder.setPositiveButton(StringResources.ok, null);
                    DialogUtils.showDialog(alertDialogBuilder.create(), peelActivity);
                    result = unit;
                    break;
                }
        }
        return result;
    }
}
