package unnamed;

/** Stand-in for the connected controller's key that media3-session's controller record holds (ConnectedControllersManager); nothing calls a member of it. */
public class Config {
}
