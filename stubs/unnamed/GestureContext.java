package unnamed;

/** Stand-in for the gesture that a DismissBehavior is asked about (no served package shows it): its velocity. */
public class GestureContext {
    public float velocity;
}
