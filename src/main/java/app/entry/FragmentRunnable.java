package app.entry;

import androidx.recyclerview.widget.RecyclerView;

import app.base.vm.BaseFragment;
import com.lorlavex.R;

/**
 * Run shortly after an onboarding step's list (cuisines, foodie labels) has loaded: the step's
 * binding is bound again, and its grid, whose adapter holds the list the load appended to, shows
 * the loaded items.
 */
public final class FragmentRunnable implements Runnable {
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() != null) {
            fragment.getBinding().invalidateAll();
            RecyclerView grid = fragment.getView().findViewById(
                    fragment instanceof CuisinesStepFragment ? R.id.rvFoodInterests : R.id.rvFoodieLabels);
            if (grid != null && grid.getAdapter() != null) {
                grid.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
