/*
 * Shows the menu as tabbed pages driven by a CartVM held in the hosting activity's store, so it is
 * shared with that activity. When the view is ready it launches a cart count load, only when a
 * non-empty token is stored, and a main menu load; handleState then reacts to the render states
 * those loads produce. A Success carrying "MenuList" builds the pager once, sized by the view
 * model's menu item list, and links tabs through TabLayoutMediator. Clicks on the product image go
 * back, and clicks on the container open CartFragment only when the cart is not empty.
 */
package app.menu.ui;

import kotlin.coroutines.Continuation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager2.widget.ViewPager2;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.CartBinding3;
import kotlin.jvm.internal.Intrinsics;
import cart.coroutines.CartCountLoader;
import cart.coroutines.LoadMainMenu;
import com.lorlavex.R;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import state.ApiRenderState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MenuListFragment extends HiltBindingSheetFragment {
  /**
   * Created lazily on first getViewModel call, using the hosting activity's store and default
   * factory via the two getter objects.
   */
  public final Lazy cartViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartVM.class), new MenuListViewModelStoreGetter(this), this::getDefaultViewModelCreationExtras, new MenuListViewModelFactoryGetter(this));
  /**
   * Cleared both by clearViewCache and when the view is destroyed.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap();
  public final boolean hasLoading;

  public MenuListFragment() {
    super(R.layout.frag_menu_list);
    hasLoading = true;
  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewCache.clear();
  }

  @Override
  public CartVM getViewModel() {
    return (CartVM) cartViewModel.getValue();
  }

  @Override
  public void onViewReady() {
    // Both loads are started again each time the view becomes ready.
    fetchCart();
  }

  @Override
  public boolean hasLoadingState() {
    return hasLoading;
  }

  @Override
  public void handleState(ApiRenderState apiRenderState) {
    if (apiRenderState instanceof ApiRenderState.Loading) {
      showLoading();
    } else if (apiRenderState instanceof ApiRenderState.Success) {
      Object data = ((ApiRenderState.Success) apiRenderState).getData();
      // Only a Success whose data is the string "MenuList" builds the pager; any other Success
      // payload just hides the loading indicator.
      if ((data instanceof String) && Intrinsics.areEqual(data, "MenuList")) {
        CartBinding3 binding = (CartBinding3) getBinding();
        // The null check keeps the adapter and tab mediator from being rebuilt on a later
        // "MenuList" success.
        if (binding.pager.getAdapter() == null) {
          FragmentActivity activity = requireActivity();
          Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
          List<MenuModel> menuItems = getViewModel().menuItems.getValue();
          // A null list gives 0 pages; a list of 4 items gives pages backed by SubMenuFragment(0)
          // to SubMenuFragment(3).
          int itemCount = menuItems == null ? 0 : menuItems.size();
          MenuPagerAdapter adapter = new MenuPagerAdapter(activity, itemCount);
          binding.pager.setAdapter(adapter);
          TabLayout tabs = binding.tabs;
          ViewPager2 pager = binding.pager;
          CallbackDispatcher callback = new CallbackDispatcher(this);
          new TabLayoutMediator(tabs, pager, callback).attach();
        }
      }
      hideLoading();
    } else if (apiRenderState instanceof ApiRenderState.Error) {
      hideLoading();
      Number resId = ((ApiRenderState.Error) apiRenderState).getResId();
      // An Error without a resource id hides loading but shows no message.
      if (resId != null) {
        int it = resId.intValue();
        String string = getString(it);
        Intrinsics.checkNotNullExpressionValue(string, "getString(it)");
        BaseFragment.showErrorSnackbar$default(this, string, null, null, 6, null);
      }
    } else if (apiRenderState instanceof ApiRenderState.UiError) {
      hideLoading();
      Object message = ((ApiRenderState.UiError) apiRenderState).getMessage();
      if (message != null) {
        // A non-null message must be a String, since it is cast before being shown.
        String messageText = (String) message;
        BaseFragment.showErrorSnackbar$default(this, messageText, null, null, 6, null);
      }
    } else {
      // Any other state only hides the loading indicator.
      hideLoading();
    }
  }

  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    if (Intrinsics.areEqual(v, ((CartBinding3) getBinding()).productImage)) {
      requireActivity().onBackPressed();
    } else if (Intrinsics.areEqual(v, ((CartBinding3) getBinding()).container)) {
      // A null or zero cart count shows the empty-cart snackbar instead; opening the cart casts
      // the host to MenuCartActivity, so the fragment must live in one.
      if (getViewModel().cartCount.get() != null && !(Intrinsics.areEqual(getViewModel().cartCount.get(), 0))) {
        MenuCartActivity.showFragment$default((MenuCartActivity) requireActivity(),
          new CartFragment(), true, false, 4);
      } else {
        String string = getString(R.string.e_cart_empty);
        Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.e_cart_empty)");
        BaseFragment.showErrorSnackbar$default(this, string, null, null, 6, null);
      }
    }
  }

  public final void fetchCart() {
    // Only the cart count load depends on a stored, non-empty token; the menu load below runs in
    // every case.
    if (getPrefs().getToken() != null && !Intrinsics.areEqual(getPrefs().getToken(), "")) {
      CartVM viewModel = getViewModel();
      Objects.requireNonNull(viewModel);
      BaseViewModel.launch$default(viewModel, null, (scope, c) -> new CartCountLoader(viewModel).invoke((Continuation) c), 1, null);
    }
    CartVM viewModel = getViewModel();
    Objects.requireNonNull(viewModel);
    BaseViewModel.launch$default(viewModel, null, (scope, c) -> new LoadMainMenu(null, viewModel).invoke((Continuation) c), 1, null);
  }

  public static final int DEFAULT_MODE = 0;
}
