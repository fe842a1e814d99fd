/*
 * Activity-result callback for a chosen Uri whose behavior depends on kind: 0 starts the backup
 * flow, and any other value starts an import. A null Uri does nothing in either branch.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import wtf.mazy.peel.ui.common.PeelActivity;

public final class UriResultHandler implements ActivityResultCallback<Uri> {
    public final int kind;
    public final BackupRestoreController owner;

    public UriResultHandler(BackupRestoreController backupRestoreController, int i) {
        this.kind = i;
        this.owner = backupRestoreController;
    }

    @Override
    public final void onActivityResult(Uri obj) {
        final Uri uri = (Uri) obj;
        int i = this.kind;
        final BackupRestoreController backupRestoreController = this.owner;
        switch (i) {
            case 0:
                if (uri != null) {
                    // The Uri is stored on the controller and also passed to both choice listeners
                    // before the protection dialog is shown.
                    backupRestoreController.pendingUri = uri;
                    PeelActivity activity = backupRestoreController.activity;
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(StringResources.backup_protect_title);
                    alertDialogBuilder.setMessage(StringResources.backup_protect_message);
                    // The positive and negative buttons share one listener class, told apart by
                    // codes 0 and 1; the dismiss listener gets code 3.
                    alertDialogBuilder.setPositiveButton(StringResources.backup_protect_set, new ProtectChoiceListener(backupRestoreController, uri, 0));
                    alertDialogBuilder.setNegativeButton(StringResources.backup_protect_skip, new ProtectChoiceListener(backupRestoreController, uri, 1));
                    alertDialogBuilder.setOnDismissListener(new ProtectDismissListener(backupRestoreController, 3));
                    DialogUtils.showDialog(alertDialogBuilder.create(), activity);
                    break;
                }
                break;
            default:
                if (uri != null) {
                    BackupImporter backupImporter = backupRestoreController.passwordStore;
                    // The import runs under a progress display on the importer's own activity and
                    // tracker. It uses an ImportRequest for the Uri with a null second argument,
                    // and a BackupImportHandler with code 0 for the outcome.
                    UiHelpers.runWithProgress(backupImporter.activity, backupImporter.progressTracker, true, StringResources.importing, new ImportRequest(uri, null), new BackupImportHandler(backupImporter, 0));
                    break;
                }
                break;
        }
    }
}
