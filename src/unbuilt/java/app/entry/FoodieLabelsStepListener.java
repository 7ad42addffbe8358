package app.entry;

/**
 * Single-method callback that is handed a FoodieLabelsStepFragment.
 */
public interface FoodieLabelsStepListener {
    void onStepReady(FoodieLabelsStepFragment fragment);
}
