package unnamed;

/** Stand-in for Play services' RegistrationMethods: the register call's spec and the unregister call's spec of one listener. */
public class RegistrationMethods {
    public CallSpec registerCall;
    public CallSpec unregisterCall;
}
