package app.entry;

import app.base.vm.BaseFragment;

/**
 * Run shortly after an onboarding step's list (cuisines, foodie labels) has loaded: the step's
 * binding is bound again so the loaded items show.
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
        }
    }
}
