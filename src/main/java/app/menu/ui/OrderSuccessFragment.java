/*
 * Shows an order-success screen with one button whose clicks go to a ClickDispatcher wrapping this
 * fragment. It has no view model, since getViewModel returns null, and no loading state, and
 * handleState only checks its argument for null, so render states change nothing on this screen.
 */
package app.menu.ui;

import android.view.View;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.ButtonBarBinding;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.lorlavex.R;
import state.ApiRenderState;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderSuccessFragment extends BaseFragment<ButtonBarBinding, BaseViewModel> {

  public OrderSuccessFragment() {
    super(R.layout.frag_order_success);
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
  public boolean hasLoadingState() {
    return false;
  }

  @Override
  public BaseViewModel getViewModel() {
    return null;
  }

  @Override
  public void onViewReady() {
    // Set each time onViewReady runs, replacing any earlier listener on the button.
    getBinding().button.setOnClickListener(new ClickDispatcher(this));

  }

  @Override
  public void handleState(final ApiRenderState apiRenderState) {
    Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
  }

  public static final int DEFAULT_MODE = 0;
  public Map<Integer, View> viewCache = new LinkedHashMap();
}
