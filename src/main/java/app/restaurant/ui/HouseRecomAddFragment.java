/*
 * Hosts a toolbar whose back arrow is forwarded to the activity's onBackPressed, plus a button
 * whose clicks go to ClickDispatcher. HouseRecomVM comes from the house-recommendation store and
 * factory providers. handleState ignores every state, so this screen shows no loading, success or
 * error feedback of its own.
 */
package app.restaurant.ui;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.ToolbarLayoutBinding;
import app.ui.click.ClickDispatcher;
import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HouseRecomAddFragment extends BaseFragment {

    /**
     * Lazy, so HouseRecomVM is created on the first getViewModel call, and every later call
     * returns that same instance.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(HouseRecomVM.class),
        new HouseRecomStoreProvider(this), this::getDefaultViewModelCreationExtras,
        new HouseRecomFactoryProvider(this));

    public static final int DEFAULT_INDEX = 0;

   @Override
   public boolean hasLoadingState() {
      return false;
   }

   @Override
   public void handleState(ApiRenderState apiRenderState) {
      Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
   }

   @Override
   public BaseViewModel getViewModel() {
      return (HouseRecomVM) this.viewModel$delegate.getValue();
   }

   public HouseRecomAddFragment() {
      super(R.layout.frag_house_recom_add);
   }

   @Override
   public void onViewReady() {
      ((ToolbarLayoutBinding) getBinding()).toolbar.setBackPressedListener(new DabbToolbar.BackPressListener() {
         @Override
         public void onBackPressed() {
            // Delegates to the activity, so what back does here is decided entirely by the
            // activity's own back handling.
            HouseRecomAddFragment.this.requireActivity().onBackPressed();
         }
      });
((ToolbarLayoutBinding) getBinding()).button.setOnClickListener(new ClickDispatcher(this));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears cached views together with the destroyed view.
      viewCache.clear();
   }

   @Override
   public void clearFindViewByIdCache() {
      viewCache.clear();
   }

   public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
