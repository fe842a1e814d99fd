package unnamed;

/** Stand-in for media3's binary-search seeker timestamp converter (its interface is not public in the served extractor): a time to a target. */
public interface TimestampMapper {
    long scaleTimestamp(long timeUs);
}
