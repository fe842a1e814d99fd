/*
 * RecyclerView adapter for an import list. It builds rows either from the flat app list or, when
 * groups exist, from group headers each followed by the apps of that group when it is expanded,
 * then submits the rows to ListAdapter for diffing. GroupItem rows use view type 0; ChildItem rows
 * use type 2 inside a group and type 1 outside one, each with its own layout. Checked state is
 * read from checkedUuids and selectedUuids when rows are built. The listeners created during
 * binding receive the adapter so they can act on it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import wtf.mazy.peel.R;
import wtf.mazy.peel.model.StableIdRegistry;
import wtf.mazy.peel.model.WebAppSurrogate;

/**
 * Lists import groups with their apps as expandable children, or a flat list
 * of apps when there are no groups.
 */
public final class GroupedImportAdapter extends ListAdapter<TextWithPosition, RecyclerView.ViewHolder> {

    /**
     * Apps shown as a flat list when groupSource is empty.
     */
    public final List<WebAppSurrogate> items;
    public final List<ImportGroup> groupSource;
    public final Map<String, Bitmap> iconBitmaps;
    /**
     * UUIDs of checked apps, read by buildItems for each child row.
     */
    public final Set<String> checkedUuids;
    /**
     * Holds the constructor's selectedGroupIds and decides whether a group header is checked.
     */
    public final Set<String> selectedUuids;
    public final boolean showAppCheckboxes;
    /**
     * Ids of expanded groups. It starts empty, so every group begins collapsed, and rows reflect
     * it only after buildItems runs again.
     */
    public final LinkedHashSet<String> expandedGroups;


    /**
     * The collections are kept as passed in. Stable ids are enabled here, before any observer
     * attaches, and the first row list is built and submitted.
     */
    public GroupedImportAdapter(
            List<WebAppSurrogate> items,
            Map<String, Bitmap> iconBitmaps,
            Set<String> checkedUuids,
            boolean showAppCheckboxes,
            List<ImportGroup> groups,
            Set<String> selectedGroupIds) {
        super(new ItemDiffCallback());
        this.items = items;
        this.iconBitmaps = iconBitmaps;
        this.checkedUuids = checkedUuids;
        this.showAppCheckboxes = showAppCheckboxes;
        this.groupSource = groups;
        this.selectedUuids = selectedGroupIds;
        this.expandedGroups = new LinkedHashSet<>();
        setHasStableIds(true);
        buildItems();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextWithPosition item = (TextWithPosition) getItem(position);

        View view = holder.itemView;
        // Every row, header or child, passes its block position to DelayUtils.applyPosition before
        // type-specific binding.
        DelayUtils.applyPosition(view, item.getPosition());

        if (item instanceof GroupItem) {
            bindGroupHeader((GroupHeaderHolder) holder, (GroupItem) item);
        } else if (item instanceof ChildItem) {
            bindChildItem((ChildViewHolder) holder, (ChildItem) item);
        } else {
            Log.w("GroupedImportAdapter", "unexpected item " + item);
        }
    }

    @Override
    public final long getItemId(int position) {
        TextWithPosition item = (TextWithPosition) getItem(position);
        // The id depends only on the row's text, passed through StableIdRegistry.
        return StableIdRegistry.INSTANCE.idFor(item.getText());
    }

    @Override
    public final int getItemViewType(int position) {
        TextWithPosition item = (TextWithPosition) getItem(position);
        if (item instanceof GroupItem) {
            return 0;
        } else if (item instanceof ChildItem) {
            // 2: app inside a group, 1: ungrouped app
            return ((ChildItem) item).groupId != null ? 2 : 1;
        } else {
            Log.w("GroupedImportAdapter", "unexpected item " + item);
            return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0: {
                final View view = inflater.inflate(LayoutResources.item_import_group_header, parent, false);
                return new GroupHeaderHolder(Objects.requireNonNull(view));
            }
            case 2: {
                final View view = inflater.inflate(LayoutResources.item_import_group_child, parent, false);
                return new ChildViewHolder(Objects.requireNonNull(view));
            }
            default: {
                final View view = inflater.inflate(LayoutResources.item_import_mapping, parent, false);
                return new ChildViewHolder(Objects.requireNonNull(view));
            }
        }
    }

    /**
     * Fills the title and a plural app count from group.apps. When no bitmap is stored under the
     * group id, it falls back to a letter icon generated from the group name.
     */
    private void bindGroupHeader(GroupHeaderHolder holder, GroupItem item) {
        final ImportGroup group = item.group;
        holder.title.setText(group.name);

        // App count
        holder.count.setText(holder.itemView.getContext()
                .getResources()
                .getQuantityString(R.plurals.group_app_count,
                        group.apps.size(), group.apps.size()));

        // Icon
        final Bitmap bitmap = iconBitmaps.get(group.id);
        if (bitmap != null) {
            holder.icon.setImageBitmap(bitmap);
        } else {
            final String seed = group.name;
            holder.icon.setImageBitmap(IconGenerator.createLetterIcon(seed, seed, 72, 0.45f));
        }

        // Expand/collapse chevron
        final float targetRot = item.expanded ? 180f : 0f;
        if (holder.view.getRotation() != targetRot) {
            holder.view.animate().rotation(targetRot).setDuration(200).start();
        }

        // Group checkbox
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.checked);
        holder.checkBox.setOnCheckedChangeListener(new SelectionCheckListener(this, group, 1));
        holder.itemView.setOnClickListener(new ImportGroupClickListener(this, group));
    }

    /**
     * A blank title falls back to the base URL, both for the shown text and for the letter-icon
     * seed.
     */
    private void bindChildItem(ChildViewHolder holder, ChildItem item) {
        WebAppSurrogate surrogate = item.surrogate;
        TextView title = holder.title;
        View itemView = holder.itemView;
        ImageView iv = holder.icon;
        MaterialCheckBox mcb = holder.checkBox;
        String name = surrogate.getTitle();
        if (StringsKt.isBlank(name)) {
            name = surrogate.getBaseUrl();
        }
        title.setText(name);
        holder.subtitle.setText(surrogate.getBaseUrl());

        final Bitmap bitmap = iconBitmaps.get(surrogate.getUuid());
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        } else {
            String seed = surrogate.getTitle();
            if (StringsKt.isBlank(seed)) {
                seed = surrogate.getBaseUrl();
            }
            iv.setImageBitmap(IconGenerator.createLetterIcon(seed, seed, 72, 0.45f));
        }

        // Same order as for headers: clear the listener, restore the checked state, then attach a
        // new listener only if checkboxes are shown.
        mcb.setOnCheckedChangeListener(null);
        mcb.setChecked(item.checked);

        if (showAppCheckboxes) {
            mcb.setVisibility(View.VISIBLE);
            mcb.setOnCheckedChangeListener(new AppCheckListener(item, this, surrogate));
            itemView.setOnClickListener(new EndIconClickListener(holder, 6));
        } else {
            mcb.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        }
    }


    /**
     * Rebuilds every row from the current groups, expansion and checked sets and submits them.
     * ListAdapter diffs the new list against the old one.
     */
    public final void buildItems() {
        final List<TextWithPosition> newItems;
        if (groupSource.isEmpty()) {
            // In flat mode each app is an ungrouped child at its index out of the total, so three
            // apps give positions (0,3), (1,3) and (2,3).
            newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            int index = 0;
            for (WebAppSurrogate surrogate : items) {
                int nextIndex = index + 1;
                // Guard against the index overflowing past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                boolean checked = checkedUuids.contains(surrogate.getUuid());
                newItems.add(new ChildItem(null, surrogate, checked,
                        ItemPositions.create(index, items.size())));
                index = nextIndex;
            }
        } else {
            newItems = new ArrayList<>();
            for (ImportGroup group : groupSource) {
                final String groupId = group.id;
                final List<WebAppSurrogate> groupApps = group.apps;
                // A group counts as expanded only when its id is in expandedGroups and it has
                // apps, so empty groups never show children.
                final boolean expanded = expandedGroups.contains(groupId) && !groupApps.isEmpty();
                // capacity is the block size: the header plus its children when expanded. An
                // expanded group with 2 apps gives header (0,3) and children (1,3) and (2,3); a
                // collapsed group gives header (0,1).
                int capacity = 1;
                if (expanded) {
                    capacity += groupApps.size();
                }
                newItems.add(new GroupItem(group, expanded,
                        selectedUuids.contains(groupId), ItemPositions.create(0, capacity)));

                if (expanded) {
                    int childIndex = 0;
                    for (WebAppSurrogate surrogate : groupApps) {
                        // Position 0 is the group header, so children start at 1
                        int childPos = childIndex + 1;
                        if (childIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        boolean checked = checkedUuids.contains(surrogate.getUuid());
                        newItems.add(new ChildItem(groupId, surrogate, checked,
                                ItemPositions.create(childPos, capacity)));
                        childIndex = childPos;
                    }
                }
            }
        }
        submitList(newItems);
    }
}
