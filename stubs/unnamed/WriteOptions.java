package unnamed;

/** Stand-in for the context that Flogger's metadata processing hands a handler with each key (PropertyMap passes it on to its PropertyWriter and calls nothing on it). */
public interface WriteOptions {
}
