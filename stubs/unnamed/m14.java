package unnamed;

/** Stand-in for an obfuscated component class that ComponentFactory makes (no member is read). */
public class m14 {
}
