package unnamed;

/** Stand-in for Room's internal holder of the database a connection executor serves (DualDelegate implements it). */
public interface DatabaseHolder {
    Database getDescriptor();
}
