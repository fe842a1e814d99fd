package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime's ViewDataBinding (databinding-runtime is not served): the
 * base of the generated bindings. It finds the views of a layout by their tags ("layout/name_0" on
 * the root, "binding_N" on the others) or by the ids the binding lists, and reruns a binding's
 * executeBindings once after each change is requested.
 */
public abstract class ViewDataBinding {
    private final View root;
    public final View mRoot;
    /** A rebind is asked for and not yet run (the rebind task, DispatchRunnable2 kind 0, clears it). */
    public boolean mPendingRebind;
    private static final java.util.WeakHashMap<View, ViewDataBinding> BY_ROOT = new java.util.WeakHashMap<>();
    /** Runs a binding's pending bindings once its root comes back into a window. */
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            Object binding = BY_ROOT.get(view);
            if (binding instanceof ViewDataBinding) ((ViewDataBinding) binding).executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.mRoot = root;
        BY_ROOT.put(root, this);
    }

    /** The runtime's sweep of bindings gone from memory; this one holds none weakly. */
    public static void processReferenceQueue() {
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now, on the caller's thread. */
    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) executeBindings();
    }

    /** Asks for the pending bindings to run on the root's next turn of the main loop. */
    protected void requestRebind() {
        if (mPendingRebind) return;
        mPendingRebind = true;
        root.post(new unnamed.DispatchRunnable2(this, 0));
    }

    /** Marks [view] as the root of this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The views of the layout under [root] in [numBindings] slots: a view whose tag is
     * "layout/name_N" (the root) or "binding_N" goes in slot N, any other view whose id
     * [viewsWithIds] lists goes in that slot. Included layouts are found by their tags too.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                slot = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    /** The data binding layouts included in a layout; the app's layouts include plain ones only. */
    protected static class IncludedLayouts {
    }

    /** The rebind task (DispatchRunnable2 kind 0), which BindingFrameCallback runs on the next frame. */
    public final Runnable mRebindRunnable = new unnamed.DispatchRunnable2(this, 0);

    /** A bound source changed: where the binding says it matters, its bindings run again. */
    public void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }
}
