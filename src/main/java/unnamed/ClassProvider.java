package unnamed;

public interface ClassProvider extends DeclarationContainer {
    /**
     * Exposes the Java Class for this declaration container.
     */
    Class getClassType();
}
