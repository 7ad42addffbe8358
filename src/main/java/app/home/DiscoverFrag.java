/*
 * Shows a searchable, pull-to-refresh list of restaurants backed by a HomeVM scoped to this
 * fragment. When the view is ready, it asks for location if none is stored and loads the default
 * data and the cuisines. It also sends the search box through a 500 ms debouncer, which either
 * searches or reloads. Results come back through handleState. On a success tagged "discover",
 * handleState rebuilds the list adapter from the view model's restaurant live data, and it ends a
 * pull-to-refresh on both success and error.
 */
package app.home;


import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.bindingadapters.Debouncer;
import kotlin.collections.CollectionsKt;
import app.databinding.RefreshListBinding;
import app.homemodule.coroutines.DiscoverRestaurantAction;
import app.homemodule.coroutines.GetCuisinesAction;
import app.homemodule.coroutines.HomeVMRequestLocation;
import app.menu.ui.CallbackDispatcher;
import ui.recycler.RecyclerViewUtil;
import state.ApiRenderState;
import app.ui.click.ClickDispatcher;

import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.homemodule.model.HomeVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DiscoverFrag extends AbstractHiltFragment<RefreshListBinding, HomeVM> {

    public static final int defaultArg = 0x0;

    /**
     * Final and true, so hasLoadingState always reports that this screen uses the loading
     * indicator.
     */
    public final boolean bottomNavVisible = true;

    /**
     * The view model is created lazily from this fragment's own ViewModelStore, so it is scoped to
     * the fragment rather than the activity; it is first created when getViewModel is called.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeVM.class), new Function0() {
                final Function0 ownerProducer = () -> DiscoverFrag.this;

                @Override
                public Object invoke() {
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                    return viewModelStore;
                }
            }, this::getDefaultViewModelCreationExtras, null
    );

    /**
     * Assigned in onViewReady; the text watcher added by setupSearch reads this field on every
     * change, so it must be assigned before the first text change reaches the watcher.
     */
    public Function1<? super String, Unit> debounceListener;

    /**
     * Emptied both by clearViewCache and in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public DiscoverFrag() {
        super(com.lorlavex.R.layout.frg_discover);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return bottomNavVisible;
    }

    @Override
    public HomeVM getViewModel() {
        return (HomeVM) viewModel.getValue();
    }

    @Override
    public void onViewReady() {
        HomeVM vm = getViewModel();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Objects.requireNonNull(vm);
        // Location is only requested once per view model
        if (vm.lastLocation == null) {
            BaseViewModel.launch(vm, null, (scope, c) -> { new HomeVMRequestLocation(vm, activity).run(); return kotlin.Unit.INSTANCE; }, 1, null);
        }

        // The default load runs on every view creation, separately from the location request
        // above, which runs in its own coroutine.
        HomeVM.fetchData(getViewModel(), null, 1);
        HomeVM cuisinesVm = getViewModel();
        Objects.requireNonNull(cuisinesVm);
        // Cuisines load in a separate coroutine launched on the view model, so they proceed
        // alongside the data fetch.
        BaseViewModel.launch(cuisinesVm, null, (scope, c) -> new GetCuisinesAction(cuisinesVm).invoke((Continuation) c), 1, null);
        setupSearch();

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Queries of two or more characters run a restaurant search, and shorter ones, including
        // an empty box, reload the default data; typing "p" reloads, while typing "pi" searches
        // for "pi".
        Function1<String, Unit> onQueryChanged = query -> {
            Intrinsics.checkNotNullParameter(query, "query");
            if (query.length() > 1) {
                HomeVM searchVm = getViewModel();
                Objects.requireNonNull(searchVm);
                BaseViewModel.launch(searchVm, null, (s, c) -> new DiscoverRestaurantAction(searchVm, query).invoke((Continuation) c), 1, null);
            } else {
                HomeVM.fetchData(getViewModel(), null, 1);
            }
            return Unit.INSTANCE;
        };
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // The debouncer gets a holder for a Job, the lifecycle scope, the main dispatcher and a
        // 500 ms delay, so onQueryChanged runs on the main thread within this fragment's lifecycle
        // scope.
        debounceListener = new Debouncer(new ObjectRef<Job>(), scope, dispatcher, 500L, onQueryChanged);
        // Pull-to-refresh goes to a CallbackDispatcher for this fragment; handleState stops the
        // spinner again.
        getBinding().swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this));
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                Object data = ((ApiRenderState.Success) apiRenderState).data;
                // Only a success tagged with the string "discover" rebuilds the list; other
                // successes just hide loading and stop refreshing.
                if (data instanceof String && Intrinsics.areEqual(data, "discover")) {
                    RecyclerView recyclerView = getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvDiscover");

                    List<RestaurantDetails> value = getViewModel().restaurantsLiveData.getValue();
                    if (value == null) {
                        // A missing live-data value becomes an empty list, so the adapter is still
                        // built and the list shows no rows.
                        value = new ArrayList<>();
                    }

                    RestaurantItemClick listener = new RestaurantItemClick(this);

                    // Every such success builds a new adapter for row_discover, with
                    // RestaurantItemClick handling row clicks; textView is passed to the helper
                    // alongside the list.
                    new RecyclerViewUtil(recyclerView, null, new BindingListAdapter<>(com.lorlavex.R.layout.row_discover, value, null, null, null, 10, null, listener, null, 348), false, null, CollectionsKt.listOf(getBinding().textView), null, null, 218);

                    // Keeps up to 1000 off-screen item views bound, so they are reused without
                    // rebinding while scrolling back.
                    getBinding().recyclerView.setItemViewCacheSize(1000);
                }
                hideLoading();
            } else {
                boolean isError = apiRenderState instanceof ApiRenderState.Error;
                hideLoading();
                // States that are neither success nor error return here without stopping the
                // refresh spinner.
                if (!isError) {
                    return;
                }
                Number messageRes = ((ApiRenderState.Error) apiRenderState).messageRes;
                // An error without a message resource shows no snackbar but still ends refreshing.
                if (messageRes != null) {
                    String message = getString(messageRes.intValue());
                    Intrinsics.checkNotNullExpressionValue(message, "getString(it)");
                    BaseFragment.showErrorSnackbar(this, message, null, null, 6, null);
                }
            }
            getBinding().swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void setupSearch() {
        // Only onTextChanged is used, and each change forwards the full current text to the
        // debouncer.
        getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int startInclusive, int endExclusive, int afterStart) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int startInclusive, int endExclusive, int afterStart) {
                debounceListener.invoke(String.valueOf(charSequence));
            }
        });
        View delegateView = getBinding().imageView;
        // Clicks on the image view go to a ClickDispatcher for this fragment.
        delegateView.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
