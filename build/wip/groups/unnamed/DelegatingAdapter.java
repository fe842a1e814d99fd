package unnamed;

// placeholder until pushwork lands
public class DelegatingAdapter {
    public Object delegate;
}
