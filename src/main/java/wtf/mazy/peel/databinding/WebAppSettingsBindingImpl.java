/*
 * Concrete binding for the settings screen with no variables or observed fields, so its binding
 * pass only clears a dirty flag. The constructor has ViewDataBinding.mapBindings fill a ten-slot
 * array from the root, using sViewsWithIds for the views it locates by id. It then passes slots 2,
 * 3, 7, 8 and 9 to the parent fields and binds the three included layouts from slots 4 to 6.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package wtf.mazy.peel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import wtf.mazy.peel.R;
import androidx.databinding.DataBindingComponent;

public class WebAppSettingsBindingImpl extends WebAppSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final IncludeSettingsOverrideSectionBinding mboundView11;
    @Nullable
    private final IncludeSettingsIconTitleUrlBinding mboundView2;
    @Nullable
    private final IncludeSettingsSandboxRowsBinding mboundView3;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array: scrollView to 7, groupRow to 8 and
        // btnGroupPicker to 9. These slots line up with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.groupRow, 8);
        sViewsWithIds.put(R.id.btnGroupPicker, 9);
    }

    public WebAppSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WebAppSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (LinearLayout) bindings[8], (NestedScrollView) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[3]);
        // invalidateAll below replaces this value with 1, so pending bindings are reported from
        // construction on.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object ciview11 = bindings[6];
        // An include slot may be empty, and then the field stays null instead of binding a view
        // that is not there.
        this.mboundView11 = ciview11 != null ? IncludeSettingsOverrideSectionBinding.bind((View) ciview11) : null;
        Object ciview2 = bindings[4];
        this.mboundView2 = ciview2 != null ? IncludeSettingsIconTitleUrlBinding.bind((View) ciview2) : null;
        Object ciview3 = bindings[5];
        this.mboundView3 = ciview3 != null ? IncludeSettingsSandboxRowsBinding.bind((View) ciview3) : null;
        this.sectionMainSettings.setTag(null);
        this.settingsRowsGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit and asks the library to schedule a rebind; requestRebind
            // runs outside the lock.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variant) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step, after which hasPendingBindings returns
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
