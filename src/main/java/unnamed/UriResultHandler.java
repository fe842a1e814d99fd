package unnamed;

import android.net.Uri;

import wtf.mazy.peel.activities.SettingsHubActivity;

public final class UriResultHandler implements ResultConsumer {
    public final int kind;
    public final BackupRestoreController owner;

    public UriResultHandler(BackupRestoreController backupRestoreController, int i) {
        this.kind = i;
        this.owner = backupRestoreController;
    }

    @Override
    public final void accept(Object obj) {
        final Uri uri = (Uri) obj;
        int i = this.kind;
        final BackupRestoreController backupRestoreController = this.owner;
        switch (i) {
            case 0:
                if (uri != null) {
                    backupRestoreController.pendingUri = uri;
                    SettingsHubActivity activity = backupRestoreController.activity;
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(AppStrings.backup_protect_title);
                    alertDialogBuilder.setMessage(AppStrings.backup_protect_message);
                    alertDialogBuilder.setPositiveButton(AppStrings.backup_protect_set, new ProtectChoiceListener(backupRestoreController, uri, 0));
                    alertDialogBuilder.setNegativeButton(AppStrings.backup_protect_skip, new ProtectChoiceListener(backupRestoreController, uri, 1));
                    ((DialogParams) alertDialogBuilder.params).onDismissListener = new ProtectDismissListener(backupRestoreController, 3);
                    CommonUtils.showDialog(alertDialogBuilder.create(), activity);
                    break;
                }
                break;
            default:
                if (uri != null) {
                    BackupImporter backupImporter = backupRestoreController.passwordStore;
                    TaskRunner.runWithProgress(backupImporter.scope, backupImporter.dispatcher, true, AppStrings.importing, new ImportRequest(uri, null), new ImportResultCallback(backupImporter, 0));
                    break;
                }
                break;
        }
    }
}
