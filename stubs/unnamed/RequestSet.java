package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for the listener/request set of a copied library holder (its class is obfuscated there): an ordered set that holders add to and remove from. */
public class RequestSet extends LinkedHashSet<Object> {
}
