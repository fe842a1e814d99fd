package unnamed;

/** Stand-in for media3's MediaSourceEventListener load callback under the copies' name. */
public interface LoadEventListener {
    void onLoadEvent(Object windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int index);
}
