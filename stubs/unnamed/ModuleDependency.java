package unnamed;

/** Stand-in for a component registrar's dependency entry: the class it provides. */
public abstract class ModuleDependency {
    public abstract Class<?> provides();
}
