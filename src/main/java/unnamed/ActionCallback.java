package unnamed;

/** What a biometric prompt does next: continue once unlocked, or fall back on an error. */
public interface ActionCallback extends Runnable {
}
