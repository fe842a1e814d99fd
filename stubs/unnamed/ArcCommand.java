package unnamed;

/** Stand-in for Material's ShapePath arc shadow operation (package-private there): the arc it shades. */
public final class ArcCommand {
    public final ArcShape arc;

    public ArcCommand(ArcShape arc) {
        this.arc = arc;
    }
}
