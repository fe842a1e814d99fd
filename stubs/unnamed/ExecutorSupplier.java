package unnamed;

/** Stand-in for a lazily made executor's supplier under the first commit's name (ViewModelFactory's single-thread scheduler). */
public interface ExecutorSupplier {
    Object create();
}
