package unnamed;

/** Stand-in for a provider of a Play services client library's dependency graph (a javax.inject Provider, obfuscated there): buildResult() gives the value. */
public interface ResultProvider {
    Object buildResult();
}
