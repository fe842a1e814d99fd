package unnamed;

// placeholder until pushwork lands
public final class DelegatingAdapter {
    public Object delegate;
}
