package unnamed;

/** Stand-in for databinding's WeakListener type under the first commit's name; gk3 is one. */
public interface BindingReference {
}
