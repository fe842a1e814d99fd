package org.mozilla.gecko.process;

/** Stand-in for GeckoView's service priority levels (the engine is not served): each with its bind flag. */
public enum ServiceAllocator$PriorityLevel {
    FOREGROUND(64), BACKGROUND(0), IDLE(32);

    private final int androidFlag;

    ServiceAllocator$PriorityLevel(int androidFlag) {
        this.androidFlag = androidFlag;
    }

    public int getAndroidFlag() {
        return androidFlag;
    }
}
