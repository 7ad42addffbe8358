/*
 * Fragment for frag_login_required whose view model is a ReviewVM, created lazily through
 * createViewModelLazy. The store and factory for it come from ViewModelStoreProvider and
 * ViewModelFactoryProvider, both built from this fragment. Once the view is ready, the progress
 * button's clicks go to a ClickDispatcher built around this fragment. viewCache7 is emptied when
 * the view is destroyed and when clearViewCache is called.
 */
package com.lorlavex.presentation.main.homemodule.view;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.lorlavex.R;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;

import kotlin.jvm.internal.Reflection;

import app.databinding.ProgressButtonLayoutBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.click.ClickDispatcher;

import kotlin.Lazy;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import state.ApiRenderState;

public final class LoginRequiredFrag extends BaseFragment {

    public static final int COMPANION = 0;

    public Map<Integer, View> viewCache7 = new LinkedHashMap<>();
    public final boolean retainState;
    public final Lazy loginViewModel;

    @Override
    public BaseViewModel getViewModel() {
        // The first getValue call builds the ReviewVM through the providers; later calls return
        // the same instance.
        return (ReviewVM) this.loginViewModel.getValue();
    }

    @Override
    public boolean hasLoadingState() {
        return retainState;
    }

    @Override
    public void onViewReady() {
        ((ProgressButtonLayoutBinding) getBinding()).btnProgress.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {

    }

    public LoginRequiredFrag() {
        super(R.layout.frag_login_required);
        // retainState is set once to true here, so hasLoadingState always reports true.
        this.retainState = true;

        // The creation extras come from the fragment's own getDefaultViewModelCreationExtras,
        // passed as a method reference so they are read only at creation time.
        this.loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReviewVM.class), new ViewModelStoreProvider(this), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache7.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache7.clear();
    }
}
