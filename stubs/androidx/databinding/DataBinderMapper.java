package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data binding runtime's DataBinderMapper (databinding-runtime is not served): maps
 * a layout id, with the tagged views inflated from it, to the binding class generated for it.
 */
public abstract class DataBinderMapper {
    /** The mappers of the libraries this one's layouts come with. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** The name of a binding variable id; null where it has none. */
    public abstract String convertBrIdToString(int id);

    /** The binding of [layoutId] over its inflated root [view]; null where the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout inflated as several roots ([views]); null where there is none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id of a root tag "layout/name_0"; 0 where the tag is not this mapper's. */
    public abstract int getLayoutId(String tag);
}
