package unnamed;

/** Stand-in for an obfuscated library interface that TargetHolder implements: whether the holder is pending (b) and its target (c). */
public interface p81 {
    boolean b();

    w12 c();
}
