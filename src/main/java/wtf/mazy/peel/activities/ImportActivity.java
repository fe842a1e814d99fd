package wtf.mazy.peel.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppSelection;
import unnamed.BackupSelection;
import unnamed.EndIconClickListener;
import unnamed.GroupSelection;
import unnamed.GroupedImportAdapter;
import unnamed.ImportChoice;
import unnamed.ImportGroup;
import unnamed.MultiActionCoroutineKt;
import unnamed.ProxySettingsFunction;
import unnamed.StringResources;
import wtf.mazy.peel.R;
import wtf.mazy.peel.databinding.ActivityImportBinding;
import wtf.mazy.peel.model.BackupData;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.ParsedBackup;
import wtf.mazy.peel.model.WebAppGroup;
import wtf.mazy.peel.model.WebAppSurrogate;
import wtf.mazy.peel.ui.common.PeelActivity;

/**
 * Chooses what of a backup to import (BackupImporter opens it through ImportContract): the backup's
 * groups with their apps, or, where it has no groups, its apps and the group they go into. The choice
 * goes back as a GroupSelection or an AppSelection.
 */
public class ImportActivity extends PeelActivity {
    /** The backup to show, handed over by ImportContract. */
    public static ParsedBackup pending;
    /** The choice made, taken by ImportContract. */
    public static BackupSelection result;

    public ActivityImportBinding binding;
    /** Where the chosen apps go when the backup has no groups; null: into no group. */
    public String selectedGroupUuid;
    private ParsedBackup parsed;
    private List<ImportGroup> groups;
    private final Set<String> checkedUuids = new LinkedHashSet<>();
    private final Set<String> selectedGroupUuids = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parsed = pending;
        if (parsed == null) {
            finish();
            return;
        }
        binding = ActivityImportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new EndIconClickListener(this, 5));
        BackupData data = parsed.getBackupData();
        groups = new ArrayList<>();
        for (WebAppGroup group : data.getGroups()) {
            List<WebAppSurrogate> apps = new ArrayList<>();
            for (WebAppSurrogate app : data.getWebsites()) {
                if (group.getUuid().equals(app.getGroupUuid())) apps.add(app);
            }
            groups.add(new ImportGroup(group.getUuid(), group.getTitle(), apps));
        }
        boolean single = groups.isEmpty() ? data.getWebsites().size() == 1 : groups.size() == 1;
        binding.importMappingDescription.setText(groups.isEmpty()
                ? (single ? StringResources.import_mapping_description_single_no_groups : StringResources.import_mapping_description_no_groups)
                : (single ? StringResources.import_mapping_description_single : StringResources.import_mapping_description));
        binding.importMappingEmpty.setVisibility(data.getWebsites().isEmpty() ? View.VISIBLE : View.GONE);
        binding.destinationGroupLayout.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        if (groups.isEmpty()) bindDestination();
        binding.importAppList.setLayoutManager(new LinearLayoutManager(this));
        binding.importAppList.setAdapter(new GroupedImportAdapter(data.getWebsites(), parsed.getIcons(), checkedUuids, true, groups, selectedGroupUuids));
        binding.fabImport.setOnClickListener(new EndIconClickListener(this, 5));
    }

    /** The destination list: the groups there are, then "no group" and "new group". */
    private void bindDestination() {
        List<String> groupIds = new ArrayList<>();
        List<String> groupTitles = new ArrayList<>();
        for (WebAppGroup group : DataManager.INSTANCE.getSortedGroups()) {
            groupIds.add(group.getUuid());
            groupTitles.add(group.getTitle());
        }
        groupIds.add("");
        groupTitles.add(getString(R.string.ungrouped));
        groupIds.add("");
        groupTitles.add(getString(StringResources.import_group_mode_new));
        AutoCompleteTextView dropdown = binding.destinationGroupDropdown;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, groupTitles);
        dropdown.setAdapter(adapter);
        dropdown.setText(groupTitles.get(groupTitles.size() - 2), false);
        ProxySettingsFunction choice = new ProxySettingsFunction(this, groupIds, groupTitles, adapter, dropdown);
        dropdown.setOnItemClickListener((parent, view, position, id) -> choice.invoke(new ImportChoice(position)));
    }

    /** Kind 0 of ProxySettingsFunction: the destination entry chosen. */
    public static Object applyImportChoice(ImportActivity activity, List groupIds, List groupTitles, ArrayAdapter adapter, AutoCompleteTextView dropdown, ImportChoice choice) {
        int position = choice.position;
        if (position == groupIds.size() - 1) {
            activity.askNewGroup(groupIds, groupTitles, adapter, dropdown);
        } else if (position == groupIds.size() - 2) {
            activity.selectedGroupUuid = null;
        } else {
            activity.selectedGroupUuid = (String) groupIds.get(position);
        }
        return Unit.INSTANCE;
    }

    /** Asks for the name of a new destination group, then saves it and chooses it (MultiActionCoroutine). */
    private void askNewGroup(List groupIds, List groupTitles, ArrayAdapter adapter, AutoCompleteTextView dropdown) {
        TextInputLayout layout = new TextInputLayout(this);
        TextInputEditText name = new TextInputEditText(layout.getContext());
        layout.addView(name);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding / 2, padding, 0);
        new MaterialAlertDialogBuilder(this)
                .setTitle(StringResources.import_group_mode_new)
                .setView(layout)
                .setPositiveButton(StringResources.ok, (dialog, which) -> {
                    String title = String.valueOf(name.getText()).trim();
                    if (title.isEmpty()) return;
                    WebAppGroup group = new WebAppGroup(title, java.util.UUID.randomUUID().toString(), 0, false, false, null, new wtf.mazy.peel.model.WebAppSettings());
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> MultiActionCoroutineKt.savedGroup(group, this, groupIds, groupTitles, adapter, dropdown, continuation));
                })
                .setNegativeButton(StringResources.cancel, null)
                .show();
    }

    /** Case 5 of EndIconClickListener: the import button hands the choice back; the toolbar's back leaves. */
    public static void onImportActionClick(ImportActivity activity, View view) {
        if (view.getId() != R.id.fab_import) {
            activity.finish();
            return;
        }
        if (activity.groups.isEmpty()) {
            result = new AppSelection(activity.parsed, new LinkedHashSet<>(activity.checkedUuids), activity.selectedGroupUuid);
        } else {
            result = new GroupSelection(activity.parsed, new LinkedHashSet<>(activity.checkedUuids), new LinkedHashSet<>(activity.selectedGroupUuids));
        }
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
