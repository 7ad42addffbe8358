/*
 * Adapter observer for the extra-ingredients menu. onChanged hands the same category and
 * ingredient lists back to the view model's holders, so their observers react to in-place edits as
 * if new values had arrived.
 */
package app.restaurant.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuDataObserver extends RecyclerView.AdapterDataObserver {
    public final MenuExtraIngredientsFragment fragment;

    public MenuDataObserver(MenuExtraIngredientsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // Re-post the current value to trigger Observer callbacks
        this.fragment.getViewModel().categories.postValue(this.fragment.getViewModel().categories.getValue());
        this.fragment.getViewModel().ingredients.postValue(this.fragment.getViewModel().ingredients.getValue());
    }
}
