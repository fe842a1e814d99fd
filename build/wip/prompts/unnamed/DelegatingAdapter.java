package unnamed;

// placeholder until pushwork lands
public class DelegatingAdapter {
    public int kind;
    public Object delegate;
}
