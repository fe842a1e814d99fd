package unnamed;

/** Stand-in for the one dependency GeckoResultHelper's registrar supplies: the service it names. */
public final class ServiceModule extends ModuleDependency {
    @Override
    public Class<?> provides() {
        return ServiceModule.class;
    }
}
