package unnamed;

// placeholder until browser lands
public final class PageProgressListener {
    public final wtf.mazy.peel.browser.BaseSessionHost host = null;
    public float progress;

    public PageProgressListener(wtf.mazy.peel.browser.BaseSessionHost host) {
        throw new UnsupportedOperationException("placeholder");
    }
}
