package app.renvevex;

/**
 * Member injector whose only target is GroupOfferFragment.
 */
public interface ActivityInjector {
    void inject(GroupOfferFragment groupOfferFrag);
}
