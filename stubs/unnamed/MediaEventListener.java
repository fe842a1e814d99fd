package unnamed;

/** Stand-in for media3's MediaSourceEventListener as the copies name it. */
public interface MediaEventListener {
    void onEvent(int windowIndex, MediaPeriodKey periodId, LoadEventData data);
}
