/*
 * Shows the restaurant's menu sections in a swipeable list, with a title, pull-to-refresh and
 * close, back and empty-text buttons. Its MenuVM comes from the activity's ViewModelStore, so the
 * data outlives this fragment's view. onViewReady drives the screen: it loads foodie labels when
 * none are cached, wires refresh and a scroll listener that closes every swiped-open row, observes
 * menuItems and, when the stored user has restaurant details, sets the title and requests the menu
 * for that restaurant's id. Row clicks go to MenuItemClickHandler, and the lazy list setup reads
 * the binding, so it must not be forced before the view exists.
 */
package app.restaurant.ui;

import kotlin.coroutines.Continuation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import ui.recycler.RecyclerViewUtil;
import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.ItemListBinding;
import app.menu.ui.CallbackDispatcher;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;
import app.menu.ui.TypedObserver;
import app.restaurant.tasks.FoodieLabelsContinuation2Kt;
import app.restaurant.tasks.MainMenuListContinuationKt;

import com.lorlavex.R;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealCoordinator;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MenuListFragment extends BaseFragment<ItemListBinding, MenuVM> {
    /**
     * Emptied in onDestroyView and in clearViewCache, so it holds nothing once the view is
     * destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Read lazily from the stored user in prefs; the value is null when no user is stored or the
     * user has no restaurant details, and onViewReady then skips the title and the menu load.
     */
    public final Lazy restaurantDetails;
    /**
     * One SwipeRevealCoordinator per fragment instance, created on first use by
     * SwipeManagerCreator.
     */
    public final Lazy swipeManager;
    /**
     * On first access builds a RecyclerViewUtil around a row_menu BindingListAdapter seeded with
     * the current menuItems, with MenuItemClickHandler for clicks and SubMenuRowBinder for rows.
     */
    public final Lazy menuAdapter;
    public final boolean lazyLoadEnabled;
    /**
     * Resolved through the activity's store and factory, so each fragment in the same activity
     * that asks for MenuVM this way gets the same instance.
     */
    public final Lazy viewModelDelegate;
    public boolean isFirstLoad;

    // The index the refresh callback (CallbackDispatcher) reads.
    public static final int DEFAULT_INDEX = 0;

    public static SwipeRevealCoordinator getSwipeManager(MenuListFragment fragment) {
        return fragment.getSwipeManager();
    }

    public MenuListFragment() {
        super(R.layout.frag_add_menu_list);
        final class RestaurantDetailsInitializer extends Lambda implements Function0 {
            RestaurantDetailsInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Evaluated on first access, which happens in onViewReady after the fragment is
                // attached, so getPrefs() is available.
                LoginUser user = MenuListFragment.this.getPrefs().getUser();
                return user == null ? null : user.getRestaurantDetails();
            }
        }
        restaurantDetails = LazyKt.lazy(new RestaurantDetailsInitializer());
        swipeManager = LazyKt.lazy(SwipeManagerCreator.INSTANCE);
        final class MenuAdapterInitializer extends Lambda implements Function0 {
            MenuAdapterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                RecyclerView recyclerView = MenuListFragment.this.getBinding().recyclerView;
                List<MenuModel> items = MenuListFragment.this.getViewModel().menuItems.getValue();
                // A null LiveData value gives the adapter an empty starting list instead of null.
                List list = items == null ? new ArrayList<>() : items;
                MenuItemClickHandler eventHandler = new MenuItemClickHandler(MenuListFragment.this);
                SubMenuRowBinder rowBinder = new SubMenuRowBinder(MenuListFragment.this);
                BindingListAdapter adapter = new BindingListAdapter<>(R.layout.row_menu, list, null, null, null, 10,
                        null, eventHandler, rowBinder, 92);
                List bottomHudViews = CollectionsKt.listOf(MenuListFragment.this.getBinding().emptyText);
                return new RecyclerViewUtil(recyclerView, null, adapter, false, null, bottomHudViews, null, null, 218);
            }
        }
        menuAdapter = LazyKt.lazy(new MenuAdapterInitializer());
        // Always true here; hasLoadingState returns it.
        lazyLoadEnabled = true;
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MenuVM.class), new ViewModelStoreProducer(this), this::getDefaultViewModelCreationExtras,
                new ViewModelFactoryProducer(this));
        isFirstLoad = true;
    }

    private SwipeRevealCoordinator getSwipeManager() {
        return (SwipeRevealCoordinator) swipeManager.getValue();
    }

    @Override
    public boolean hasLoadingState() {
        return lazyLoadEnabled;
    }

    @Override
    public MenuVM getViewModel() {
        return (MenuVM) viewModelDelegate.getValue();
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared with the binding's views; a view matching none of the three
        // does nothing.
        if (v.equals(getBinding().closeButton)) {
            requireActivity().onBackPressed();
        } else if (v.equals(getBinding().emptyText)) {
            // The empty-state text doubles as the toggle for edit mode.
            getViewModel().toggleEditMode();
        } else if (v.equals(getBinding().backButton)) {
            // The back button opens a new AddMenuSectionFragment with no arguments through
            // AddMenuAct, so the host must be AddMenuAct or the cast throws.
            AddMenuAct.showFragment$default((AddMenuAct) requireActivity(), new AddMenuSectionFragment(), true, false,
                    4);
        }
    }

    /**
     * Loads the labels and menu, and closes opened swipe rows while the [RecyclerView] scrolls.
     */
    @Override
    public void onViewReady() {
        MenuVM viewModel = getViewModel();
        // Fetch foodie label list
        Collection labels = viewModel.foodieLabels.getValue();
        // Labels are fetched only when the shared view model holds none, so coming back to this
        // screen does not fetch them again.
        if (labels == null || labels.isEmpty()) {
            BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> FoodieLabelsContinuation2Kt.loadFoodieLabels(viewModel, null, (Continuation) c), 1,
                    null);
        } else {
            List<FoodieLabelResModel> labelList = (List<FoodieLabelResModel>) viewModel.foodieLabels.getValue();
            if (labelList != null) {
                for (FoodieLabelResModel label : labelList) {
                }
            }
        }

        //refresh layout
        getBinding().refreshLayout.setOnRefreshListener(new CallbackDispatcher(this));

        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //close opened row
                SwipeRevealCoordinator coordinator = getSwipeManager();
                // Clearing under the coordinator's lock keeps states and layouts consistent for
                // other code using them; on any scroll state change every stored state becomes 0
                // and every registered layout is closed.
                synchronized (coordinator.lock) {
                    for (Map.Entry<String, Integer> entry : coordinator.states.entrySet()) {
                        entry.setValue(0);
                    }
                    for (SwipeRevealLayout layout : coordinator.layouts.values()) {
                        layout.close(true);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Using the view lifecycle owner detaches the observer when the view is destroyed, so a
        // recreated view does not add a second observer to the same activity-scoped LiveData.
        getViewModel().menuItems.observe(getViewLifecycleOwner(), new TypedObserver(this));

        // Set title of restaurant
        RestaurantDetails details = (RestaurantDetails) restaurantDetails.getValue();
        // Without restaurant details the title keeps its layout text and no menu request is sent.
        if (details != null) {
            getBinding().titleText.setText(details.getName());
            // load menu items
            MenuVM menuViewModel = getViewModel();
            String id = details.getId();
            BaseViewModel.asyncScoped$default(menuViewModel, null,
                    (scope, c) -> MainMenuListContinuationKt.mainMenuList(menuViewModel, id, (Continuation) c), 1, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        // Loading shows the spinner; every other state hides it.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Creates the fragment's SwipeRevealCoordinator; the single INSTANCE serves as the lazy
     * initializer.
     */
    public static final class SwipeManagerCreator extends Lambda implements Function0 {
        public static final SwipeManagerCreator INSTANCE = new SwipeManagerCreator();

        public SwipeManagerCreator() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SwipeRevealCoordinator();
        }
    }

    /**
     * Supplies the hosting activity's ViewModelStore, which scopes MenuVM to the activity rather
     * than to this fragment.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModelStores.activityStore(fragment, "requireActivity()",
                    "requireActivity().viewModelStore");
        }
    }

    /**
     * Supplies the activity's ViewModel factory to pair with that store.
     */
    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModelFactories.activityFactory(fragment, "requireActivity()");
        }
    }
}
