package unnamed;

/** Stand-in for the controller's session commands policy that media3-session's controller record holds; nothing calls a member of it. */
public class Policy {
}
