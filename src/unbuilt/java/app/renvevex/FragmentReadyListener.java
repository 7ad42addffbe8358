package app.renvevex;

/**
 * Single-method callback that receives the PrepMealAvailabilityFragment it concerns.
 */
public interface FragmentReadyListener {
    void onFragmentReady(PrepMealAvailabilityFragment fragment);
}
