/*
 * Kotlin declaration container that can also return the Java Class it represents through
 * getClassType.
 */
package unnamed;

public interface ClassProvider extends kotlin.reflect.KDeclarationContainer {
    Class getClassType();
}
