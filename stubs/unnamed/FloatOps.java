package unnamed;

/** Stand-in for an arithmetic helper the DependencyGraph copy calls: (a - b) * c + d. */
public final class FloatOps {
    private FloatOps() {}

    public static float subtractMultiplyAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
