/*
 * Wires the two character counters of restaurant creation step 4 and gets RestaurantVM through the
 * step 4 store and factory providers. handleState only checks its argument for null, so no
 * loading, success or error state changes this screen.
 */
package app.restaurant.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.RestaurantBaseBinding;
import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Step 4 of restaurant creation: two text inputs with remaining-character counters.
 */
public final class CreateRestaurantStep4Fragment extends BaseFragment {

   public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(RestaurantVM.class),
        new CreateStep4StoreProvider(this), this::getDefaultViewModelCreationExtras,
        new CreateStep4FactoryProvider(this));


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
      return (RestaurantVM) this.viewModel$delegate.getValue();
   }

   @Override
   public void onViewReady() {
      // Counters show how many characters remain: 50 for the first input, 250 for the second.
      ((RestaurantBaseBinding) getBinding()).emailInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The remainder is recomputed from the whole text on each change, so typing, pasting
            // and deleting are all covered. For example, 12 characters in emailInput show 38 in
            // cuisineText, and 53 characters show -3.
            if (s != null) {
               ((RestaurantBaseBinding) getBinding()).cuisineText.setText(String.valueOf(50 - s.length()));
            }
         }
         @Override
         public void afterTextChanged(Editable s) {}
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      });

      ((RestaurantBaseBinding) getBinding()).nameInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same rule with a 250 limit: nameInput drives addressText, so 100 characters show
            // 150.
            if (s != null) {
               ((RestaurantBaseBinding) getBinding()).addressText.setText(String.valueOf(250 - s.length()));
            }
         }
         @Override
         public void afterTextChanged(Editable s) {}
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      });
   }

   public CreateRestaurantStep4Fragment() {
      super(R.layout.frag_create_restaurant_step4);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared with the view so that entries from the destroyed layout are not carried into the
      // next one.
      viewCache.clear();
   }

   @Override
   public void clearFindViewByIdCache() {
      viewCache.clear();
   }

   /**
    * Keyed by view id; field initializers run at construction, so the map is never null when
    * onDestroyView or clearFindViewByIdCache runs.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

}
