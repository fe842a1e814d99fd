package unnamed;

// placeholder until settings lands (TaskRunner2 kind 2 is DispatchAction case 1's only caller; what the task does with the text is its job's)
public final class ActivityTextTask implements kotlin.jvm.functions.Function2 {
    public ActivityTextTask(String text, androidx.appcompat.app.AppCompatActivity activity, kotlin.jvm.functions.Function0 onDone, String extra, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("placeholder");
    }
}
