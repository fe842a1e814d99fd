package unnamed;

import java.util.function.Supplier;

/** Stand-in for a Play services client factory (dagger-generated there): the executor and the API it builds on. */
public final class ClientFactory {
    public final Supplier executorProvider;
    public final Supplier apiProvider;

    public ClientFactory(Supplier executorProvider, Supplier apiProvider) {
        this.executorProvider = executorProvider;
        this.apiProvider = apiProvider;
    }
}
