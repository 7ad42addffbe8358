/*
 * Shows a static info layout whose image sends clicks to a ClickDispatcher built with this
 * fragment. Like the other screens, it resolves the RenveVexVM lazily, but nothing here reads from
 * it.
 */
package app.renvevex;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.RenveVexItemBinding2;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;
import app.ui.click.ClickDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * Info screen opened from the iv_info icon of DishAvailabilityFragment. It requests the same
 * RenveVexVM as the rest of the flow.
 */
public final class SignatureInfoDialog extends BaseViewsFragment {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public SignatureInfoDialog() {
        // This layout id is passed to the base class; setupViews later casts getBinding() to
        // RenveVexItemBinding2.
        super(R.layout.dialog_signature_info);
    }

    @Override
    public void setupViews() {
        ((RenveVexItemBinding2) this.getBinding()).image.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void renderState(@NotNull ApiRenderState apiRenderState) {
        // Render states are ignored after the null check.
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Declared as BaseViewModel, but the returned instance is always a RenveVexVM. Callers
     * that need its fields must cast.
     */
    @NonNull
    @Override
    public BaseViewModel getViewModel(){
        return (RenveVexVM) this.viewModel.getValue();
    }

    @NonNull
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(RenveVexVM.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // Evaluated only on the first getValue(). The extras lambda calls
                    // requireActivity(), so this fragment must be attached by then.
                    return FragmentViewModelStores.getViewModelStore(SignatureInfoDialog.this, "requireActivity()", "requireActivity().viewModelStore");
                }
            },
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    // This factory is used only if no RenveVexVM exists in the store yet.
                    return FragmentViewModelFactories.getDefaultViewModelFactory(SignatureInfoDialog.this, "requireActivity()");

                }
            }
    );

    @Override
    public boolean isBottomNavVisible() {
        // The bottom navigation stays hidden while the info screen is shown.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView() has run.
        this.clearViews();
    }
}
