package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for a kotlin KClass of a view model under the first commit's name: holds the served class reference. */
public final class ModelClassRef {
    public final KClass kotlinClass;

    public ModelClassRef(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
