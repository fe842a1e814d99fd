package unnamed;

/** Stand-in for the scope a ValueResolver resolves in (no member is called). */
public class ResolveScope {
}
