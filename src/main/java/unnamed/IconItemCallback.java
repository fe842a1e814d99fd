package unnamed;

/** How a list of icon owners keys, binds and animates its rows (BaseEncoder holds the app's). */
public interface IconItemCallback {
    String getItemKey(Object item);

    long getItemId(Object item);

    void bindItem(IconViewHolder holder, Object item, boolean selected, int position);

    void animateItemChange(IconViewHolder holder, Object item, boolean selected, int position);
}
