package unnamed;

/** Stand-in for a Play services API client (obfuscated there): a client base (the `a` stand-in) of one API. */
public abstract class ServiceClient extends com.google.android.gms.common.internal.a {
}
