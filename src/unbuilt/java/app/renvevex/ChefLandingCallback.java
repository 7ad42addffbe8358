package app.renvevex;

/**
 * Single-method callback taking a ChefCreationLandingFragment instance.
 */
public interface ChefLandingCallback {
    void onLandingSelected(ChefCreationLandingFragment chefCreationLandingFragment);
}
