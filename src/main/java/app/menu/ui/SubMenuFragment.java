/*
 * Lists the sub-menu items of one menu, chosen by menuIndex, using the CartVM that
 * ActivityStoreProvider and ActivityViewModelFactory produce. The constructor prepares the lazy
 * view model and the sign-in result launcher. onViewReady observes menuItems through TypedObserver
 * and builds the RecyclerViewUtil that the observer then fills. Row clicks go to
 * SubMenuClickLambda, and handleState drives the loading indicator and passes sign-in responses
 * on.
 */
package app.menu.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;

import adapter.BindingListAdapter;
import app.base.vm.BaseFragment;
import app.databinding.RecyclerLayoutBinding2;
import state.ApiRenderState;
import ui.recycler.RecyclerViewUtil;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SubMenuFragment extends BaseFragment<RecyclerLayoutBinding2, CartVM> {
    public static final int DEFAULT_INDEX = 0;

    public final boolean allowBack;
    /**
     * This is an index into the menuItems list. TypedObserver reads the element at this position,
     * so it must be in range whenever items arrive.
     */
    public final int menuIndex;
    public final Lazy viewModel;
    public final ActivityResultLauncher<Intent> accountLauncher;

    /**
     * This stays null until onViewReady runs, and TypedObserver skips updates while it is null.
     */
    public RecyclerViewUtil subMenuAdapter;
    public Map<Integer, View> viewCache37;

    public SubMenuFragment(int menuIndex) {
        super(R.layout.frag_sub_menu);

        this.viewCache37 = new LinkedHashMap<>();
        this.menuIndex = menuIndex;
        this.allowBack = true;

        ActivityStoreProvider storeProducer = new ActivityStoreProvider(this);
        ActivityViewModelFactory factoryProducer = new ActivityViewModelFactory(this);
        // The CartVM is created on the first getViewModel call, not here.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartVM.class), storeProducer, this::getDefaultViewModelCreationExtras, factoryProducer);

        // Registration happens in the constructor because AndroidX requires activity-result
        // launchers to be registered before the fragment is created. GoogleSignInLauncherLambda
        // launches it later, and SignInResultCallback receives the result.
        ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignInResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(
                accountLauncher,
                "registerForActivityResul\u2026(account)\n        }\n    }"
        );
        this.accountLauncher = accountLauncher;
    }

    @Override
    public void onViewReady() {
        // The observer is attached before subMenuAdapter is assigned below. Any value handled
        // before that assignment is skipped by TypedObserver.
        getViewModel().menuItems.observe(
                getViewLifecycleOwner(),
                new TypedObserver(this)
        );

        RecyclerView rvSubMenu = ((RecyclerLayoutBinding2) getBinding()).itemList;
        ArrayList mItems = new ArrayList();
        DefaultSubMenuSpecLambda spec = DefaultSubMenuSpecLambda.INSTANCE;
        SubMenuClickLambda click = new SubMenuClickLambda(this);
        // The adapter starts with an empty list; the observer submits the real rows.
        BindingListAdapter adapter = new BindingListAdapter(
                R.layout.row_sub_menu,
                mItems,
                null,
                null,
                null,
                10,
                spec,
                click,
                null,
                284
        );
        List listWrapper = CollectionsKt.listOf(((RecyclerLayoutBinding2) getBinding()).titleText);

        Intrinsics.checkNotNullExpressionValue(rvSubMenu, "rvSubMenu");
        this.subMenuAdapter = new RecyclerViewUtil(
                rvSubMenu,
                null,
                adapter,
                true,
                null,
                listWrapper,
                null,
                null,
                210
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is emptied together with the view, so destroyed views are not kept.
        viewCache37.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache37.clear();
    }

    @Override
    public boolean hasLoadingState() {
        // allowBack is fixed to true, so this always reports a loading state.
        return allowBack;
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            // The Google sign-in that "+" starts answers with the signed-in user.
            if (apiRenderState instanceof ApiRenderState.Success && ((ApiRenderState.Success) apiRenderState).response instanceof ApiResModel) {
                MenuItemDetailsFragment.signedIn(getPrefs(), (ApiResModel<?>) ((ApiRenderState.Success) apiRenderState).response);
            }
            // Every state other than Loading reaches this line and hides the indicator. Before
            // that, a Success whose response is an ApiResModel is also passed with the prefs to
            // MenuItemDetailsFragment.signedIn.
            hideLoading();
        }
    }

    @Override
    public CartVM getViewModel() {
        return (CartVM) viewModel.getValue();
    }
}
