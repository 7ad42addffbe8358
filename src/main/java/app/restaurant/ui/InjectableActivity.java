/*
 * Base activity that wires Hilt into BaseAct. The constructor registers ActivityInjectListener,
 * which injects once a context arrives, using the component that generatedComponent builds lazily.
 * BaseAct's state and loading hooks are forwarded to renderState and shouldObserveApiState for
 * subclasses. showProgress, hideProgress and getSession are added as aliases.
 */
package app.restaurant.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.bindingadapters.SessionStore;
import state.ApiRenderState;

public abstract class InjectableActivity<binding extends ViewDataBinding,VM extends BaseViewModel> extends BaseAct<binding, VM>
		implements GeneratedComponentManager {

	public volatile ActivityComponentManager hiltComponentManager;
	public final Object componentLock = new Object();
	public boolean injected ;

	public InjectableActivity(int layout) {
		super(layout);

		injected = false;
		// Registered in the constructor so the listener is in place before a context first becomes
		// available.
		addOnContextAvailableListener(new ActivityInjectListener(this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field and componentLock make concurrent first calls
		// create a single ActivityComponentManager, and later calls skip the lock entirely.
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
		return DefaultViewModelFactories.getActivityFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

	// The names WalletRestaurantAct renders and reports by, on top of BaseAct's.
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

	public SessionStore getSession() {
		return getPrefs();
	}
}
