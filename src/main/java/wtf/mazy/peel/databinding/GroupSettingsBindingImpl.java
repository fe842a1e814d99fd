/*
 * Concrete group settings binding. mapBindings fills a 7-slot array. Slot 6 is found through the
 * scrollView id in the static table, and the others are read at fixed positions: 0 is the
 * CoordinatorLayout root, 1 is a LinearLayout, 2 is settingsRowsGroup, and 3, 4 and 5 are roots of
 * included layouts, each wrapped in its own view binding. No variables or observable fields are
 * tracked, so a rebind only clears the dirty flag.
 */
package wtf.mazy.peel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.IdResources;
import wtf.mazy.peel.R;

public class GroupSettingsBindingImpl extends GroupSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only scrollView is mapped by id. Its slot number 6 must match bindings[6] in the
        // constructor and stay below the count of 7 given to mapBindings.
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Stays null when slot 3 holds no view.
     */
    @Nullable
    private final IncludeSettingsIconTitleBinding mboundView11;
    @Nullable
    private final IncludeSettingsOverrideSectionBinding mboundView12;
    @Nullable
    private final IncludeSettingsSandboxRowsBinding mboundView2;

    public GroupSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots are not in field order: mboundView11 reads slot 3, mboundView12 reads slot 5 and
        // mboundView2 reads slot 4. Swapping these reads would attach the wrong included binding.
        Object temp1 = bindings[3];
        // An included binding is built only when its slot holds a view. That binding's own bind
        // then runs the child lookups for the included layout.
        this.mboundView11 = (temp1 != null) ? IncludeSettingsIconTitleBinding.bind((android.view.View) temp1) : null;
        Object temp2 = bindings[5];
        this.mboundView12 = (temp2 != null) ? IncludeSettingsOverrideSectionBinding.bind((android.view.View) temp2) : null;
        Object temp3 = bindings[4];
        this.mboundView2 = (temp3 != null) ? IncludeSettingsSandboxRowsBinding.bind((android.view.View) temp3) : null;
        // settingsRowsGroup was already assigned by the superclass constructor from slot 2, so it
        // is non-null by this point.
        this.settingsRowsGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit, and requestRebind schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
