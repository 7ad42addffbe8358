package app.ui.rating;

public interface FragmentInjector {
    /**
     * BaseBindingFragment casts its component to this type to inject AddRatingFragment.
     */
    void inject(AddRatingFragment fragment);
}
