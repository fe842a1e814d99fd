package unnamed;

/**
 * Stand-in for appcompat's cascading-menu item runnable (not public): what MultiTypeHolder's
 * scheduleDispatch posts.
 */
public final class MenuDispatchRunnable implements Runnable {
    public final Object owner;
    public final DispatchItem nextItem;
    public final MenuItemEvent event;
    public final MenuModel menu;

    public MenuDispatchRunnable(Object owner, DispatchItem nextItem, MenuItemEvent event, MenuModel menu) {
        this.owner = owner;
        this.nextItem = nextItem;
        this.event = event;
        this.menu = menu;
    }

    /** Closes the submenu after this one, then performs the item on this menu. */
    @Override
    public void run() {
        if (nextItem != null && nextItem.menu != null) {
            nextItem.menu.close();
        }
        if (event != null && event.item != null) {
            menu.performIdentifierAction(event.item.getItemId(), event.flags);
        }
    }
}
