package unnamed;

/** Stand-in for Material's progress indicator animation listener (internal to the served material): the new fraction. */
public interface FractionListener {
    void setFraction(float fraction);
}
