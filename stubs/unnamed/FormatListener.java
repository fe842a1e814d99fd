package unnamed;

/** Stand-in for media3 MediaSourceEventListener's format change. */
public interface FormatListener {
    void onFormatChanged(Object windowIndex, PeriodId periodId, MediaLoadData loadData);
}
