package app.entry;

/**
 * Single-method callback that is handed a CuisinesStepFragment.
 */
public interface CuisinesStepListener {
    void onStepReady(CuisinesStepFragment fragment);
}
