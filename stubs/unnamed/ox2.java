package unnamed;

/** Stand-in for the obfuscated request config that CacheKey2 is built from: owner (a), expiry (b), options (c), enabled (d). */
public class ox2 {
    public Object a;
    public long b;
    public l4 c;
    public boolean d;
}
