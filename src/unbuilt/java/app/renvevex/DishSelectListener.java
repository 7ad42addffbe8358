package app.renvevex;

import androidx.annotation.NonNull;

/**
 * Receives the DishAvailabilityFragment on which a dish was selected.
 */
public interface DishSelectListener {
    void onDishSelected(@NonNull DishAvailabilityFragment fragment);
}
