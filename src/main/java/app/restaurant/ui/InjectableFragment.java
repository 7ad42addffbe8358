/*
 * Hilt-aware base built on BaseAct, like InjectableActivity but registering
 * RestaurantPreviewInjector to run when a context arrives. generatedComponent lazily creates one
 * ActivityComponentManager, and the view model factory is wrapped by Hilt's activity factory.
 * BaseAct's state and loading hooks are forwarded to renderState and shouldObserveApiState.
 * checkLogin gives subclasses a sign-in gate for their actions.
 */
package app.restaurant.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Intent;
import com.lorlavex.presentation.main.entrymodule.view.LoginAct;
import state.ApiRenderState;

public abstract class InjectableFragment<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<binding, VM>
		implements GeneratedComponentManager {

	public volatile ActivityComponentManager hiltComponentManager;
	public final Object componentLock = new Object();
	public boolean injected ;

	public InjectableFragment(int layout) {
		super(layout);

		injected = false;
		addOnContextAvailableListener(new RestaurantPreviewInjector(this));
	}

	@Override
	public final Object generatedComponent() {
		// The volatile field is checked twice around componentLock, so racing first calls still
		// build only one manager.
		if (hiltComponentManager == null) {
			synchronized (componentLock) {
				if (hiltComponentManager == null) {
					hiltComponentManager = new ActivityComponentManager(this);
				}
			}
		}
		return hiltComponentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()
		);
	}

	// The names RestaurantPreviewAct renders and reports by, on top of BaseAct's.
	public abstract void renderState(ApiRenderState apiRenderState);

	public abstract boolean shouldObserveApiState();

	@Override
	public void onStateChanged(ApiRenderState viewState) {
		renderState(viewState);
	}

	@Override
	public boolean isLoadingEnabled() {
		return shouldObserveApiState();
	}

	public void showProgress() {
		showLoading();
	}

	public void hideProgress() {
		hideLoading();
	}

	/** True with a signed-in user; otherwise opens the login screen and answers false. */
	public boolean checkLogin() {
		if (hasToken()) {
			return true;
		}
		// The login screen opens on top without finishing this one; callers stop their action on
		// false.
		startActivity(new Intent(this, LoginAct.class));
		return false;
	}
}
