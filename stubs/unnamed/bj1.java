package unnamed;

/** Stand-in for a float property target of the copies (AnimatedProperty kind 1): a sets c, c is read. */
public class bj1 {
    public float c;

    public void a(float value) {
        this.c = value;
    }
}
