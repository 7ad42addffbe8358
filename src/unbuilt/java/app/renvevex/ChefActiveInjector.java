package app.renvevex;

/**
 * Hilt entry point. BaseHiltScreen casts its component to this type to inject ChefActiveFragment.
 */
public interface ChefActiveInjector {
    void inject(ChefActiveFragment obj);
}
