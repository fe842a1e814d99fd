package unnamed;

/** Stand-in for the options that StreamFunction passes to each stream source it makes (its library is not known; no member is read). */
public class StreamOptions {
}
