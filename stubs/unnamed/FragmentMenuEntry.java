package unnamed;

/** Stand-in for the fragment manager's menu provider (internal there): its owner, told to prepare the menu again. */
public final class FragmentMenuEntry implements MenuProviderEntry {
    public interface Owner {
        void invalidateOptions();
    }

    public final Owner owner;

    public FragmentMenuEntry(Owner owner) {
        this.owner = owner;
    }
}
