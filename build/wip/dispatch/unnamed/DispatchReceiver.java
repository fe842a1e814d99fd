package unnamed;

// placeholder until prompts lands
public final class DispatchReceiver extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        throw new UnsupportedOperationException("placeholder");
    }
}
