package app.renvevex;

/**
 * Hilt entry point. BaseHiltDialog casts its component to this type to inject AddLocationFragment.
 */
public interface FragmentInjector {
    void inject(AddLocationFragment obj);
}
