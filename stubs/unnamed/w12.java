package unnamed;

/** Stand-in for the obfuscated target type that TargetHolder holds (the copy reads no member of it). */
public interface w12 {
}
