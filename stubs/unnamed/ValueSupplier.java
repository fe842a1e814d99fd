package unnamed;

/** Stand-in for a component registrar: the module dependencies it supplies. */
public interface ValueSupplier {
    ModuleDependency[] createDependencies();
}
