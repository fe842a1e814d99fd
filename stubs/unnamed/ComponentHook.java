package unnamed;

/** Stand-in for a library component hook type that the R8-merged ViewModelFactory implements; it calls none of its members. */
public interface ComponentHook {
}
