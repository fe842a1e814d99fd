/*
 * Routes a dialog button click to one of several handlers chosen by kind, with first, second and
 * third holding that handler's arguments in a fixed order for each kind. Kinds 0, 1 and 3 forward
 * to methods elsewhere, kind 2 starts a backup import, and any other kind reads a text field and
 * hands the trimmed text to a callback. The casts in onClick must match the objects the creator
 * stored, or a ClassCastException is thrown at click time.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

import wtf.mazy.peel.activities.GroupListActivity;
import wtf.mazy.peel.browser.BaseSessionHost;
import wtf.mazy.peel.model.ImportMode;
import wtf.mazy.peel.model.ParsedBackup;
import wtf.mazy.peel.model.WebAppGroup;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                BaseSessionHost.onDialogChoice((PendingRequest) this.first, (BaseSessionHost) this.second, (String) this.third, dialog, which);
                break;
            }
            case 1: {
                GroupListActivity.onGroupDialogClick((GroupListActivity) this.first, (WebAppGroup) this.second, (MaterialSwitch) this.third, dialog, which);
                break;
            }
            case 2: {
                CompoundButton modeSwitch = (MaterialSwitch) this.first;
                BackupImporter importer = (BackupImporter) this.second;
                ParsedBackup data = (ParsedBackup) this.third;
                ImportMode importMode;
                // A checked switch merges the backup into existing data, and an unchecked switch
                // replaces it.
                if (modeSwitch.isChecked()) {
                    importMode = ImportMode.MERGE;
                } else {
                    importMode = ImportMode.REPLACE;
                }
                // The third argument to runWithProgress is true when the backup lists at least ten
                // websites: 9 gives false and 10 gives true.
                UiHelpers.runWithProgress(importer.activity, importer.progressTracker, data.getBackupData().getWebsites().size() >= 10, StringResources.importing, new BackupImportTask(data, importMode, null, 0), new BackupImportHandler(importer, 3));
                break;
            }
            case 3: {
                ((EditorCallback) this.first).invoke((TextInputEditText) this.second, (LinearLayout) this.third);
                break;
            }
            // Reached by every kind other than 0 to 3.
            default: {
                ToggleGuard guard = (ToggleGuard) this.first;
                DispatchAction onConfirm = (DispatchAction) this.second;
                AppCompatEditText input = (TextInputEditText) this.third;
                // The guard flag is set before the callback runs.
                guard.flag = true;
                Editable text = input.getText();
                String value = null;
                if (text != null) {
                    value = text.toString();
                }
                // A null Editable is replaced by an empty string, so StringOps.trim never receives
                // null and the callback gets a non-null string.
                onConfirm.invoke(StringOps.trim(value != null ? value : "").toString());
                break;
            }
        }
    }
}
