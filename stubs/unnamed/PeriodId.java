package unnamed;

/** Stand-in for media3 MediaSource.MediaPeriodId: the period's uid. */
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
