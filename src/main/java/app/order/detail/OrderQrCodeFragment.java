/*
 * Shows a caption taken from the "image" argument and starts GenerateQrCodeJob as a coroutine once
 * the view is ready; the submit button goes back. There is no view model or loading state, and API
 * states are ignored.
 */
package app.order.detail;


import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.View;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.ProgressImageBinding;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

public final class OrderQrCodeFragment extends BaseFragment<ProgressImageBinding, BaseViewModel> {
    public static final int INITIAL_INDEX = 0;
    /**
     * Holds View references; onDestroyView and clearViewCache both empty it so they do not outlive
     * the view.
     */
    public Map<Integer, View> viewCache25 = new LinkedHashMap<>();

    public OrderQrCodeFragment() {
        super(R.layout.frag_order_qr_code);
    }

    @Override
    public void onViewReady() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString yields null when "image" is missing, so the caption is then set to null;
            // with no arguments at all it is left untouched.
            getBinding().setCaption(arguments.getString("image"));
        }
        // The job runs off the main thread on the Default dispatcher, inside the fragment's
        // lifecycleScope, which cancels it when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, c) -> GenerateQrCodeJobKt.GenerateQrCodeJob(this, (Continuation) c));
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (Intrinsics.areEqual(view, getBinding().submitButton)) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache25.clear();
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
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void clearViewCache() {
        this.viewCache25.clear();
    }
}
