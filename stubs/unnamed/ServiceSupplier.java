package unnamed;

/** Stand-in for a library supplier of a service under the first commit's name, which the R8-merged ViewModelFactory implements (create: the service). */
public interface ServiceSupplier {
    Object create();
}
