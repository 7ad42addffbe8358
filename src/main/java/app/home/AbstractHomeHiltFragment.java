package app.home;

import com.lorlavex.presentation.main.homemodule.model.HomeVM;
import com.lorlavex.presentation.main.homemodule.view.HomeFrag;

import app.databinding.FragHomeBinding;
import state.ApiRenderState;

/**
 * Hilt base of HomeFrag (layout frag_home, HomeVM): injected through HomeFragListener; HomeFrag
 * renders states in handleState.
 */
public abstract class AbstractHomeHiltFragment extends HiltHomeFragmentBase<FragHomeBinding, HomeVM> {
    public AbstractHomeHiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void inject() {
        ((HomeFragListener) generatedComponent()).onHomeFragReady((HomeFrag) this);
    }

    @Override
    public boolean hasLoadingState() {
        return true;
    }

    @Override
    public void state(ApiRenderState state) {
        handleState(state);
    }

    public abstract void handleState(ApiRenderState apiRenderState);

    /** Whether the tab draws under the status bar; the home tab answers false. */
    public abstract boolean isFullScreen();
}
