package unnamed;

/** Stand-in for a library host component (not served): only handed to DelegatingAdapter kind 23. */
public class HostComponent {
}
