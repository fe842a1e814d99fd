package unnamed;

/**
 * Stand-in for Play services' ISignInButtonCreator proxy (not served).
 */
public class SignInButtonCreator implements android.os.IInterface {
    public final android.os.IBinder binder;
    public final String descriptor;

    public SignInButtonCreator(android.os.IBinder binder, String descriptor, int flags) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /** Play services draws the button; without them there is none. */
    public Object createButton(WrappedObject context, ButtonOptions options) throws android.os.RemoteException {
        throw new android.os.RemoteException("Play services are not available");
    }

    @Override
    public android.os.IBinder asBinder() {
        return binder;
    }
}
