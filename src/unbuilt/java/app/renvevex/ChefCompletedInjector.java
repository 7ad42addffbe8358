package app.renvevex;

/**
 * Component contract that HiltBaseFragment casts to in order to inject ChefCompletedFragment.
 */
public interface ChefCompletedInjector {
    void inject (ChefCompletedFragment chefCompletedFragment);
}
