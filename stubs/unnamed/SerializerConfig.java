package unnamed;

/** Stand-in for Flogger's format options (not served) that a parameter serializer is made with (no member is read by the copy). */
public class SerializerConfig {
}
