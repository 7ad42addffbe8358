package app.renvevex;

/**
 * Single entry point that injects the dependencies of a RenveVexFragment2.
 */
public interface FragmentInjector2 {
    void inject(RenveVexFragment2 renveVexFragments);
}
