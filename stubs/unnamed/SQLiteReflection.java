package unnamed;

/**
 * Stand-in for androidx.sqlite's framework reflection holder (its lazy is private there): the
 * hidden SQLiteDatabase.getThreadSession method, looked up once by ValueProvider kind 13.
 */
public final class SQLiteReflection {
    public static final kotlin.Lazy threadSessionMethod =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ValueProvider(13));
}
