/*
 * Dialog fragment that submits a typed text either as a report or as feedback, through a
 * SettingsVM scoped to this fragment. onViewReady binds isReport to the layout and turns report
 * mode on when the arguments flag is set. It then gives ReportClickListener to the icon, which
 * dismisses, and to the submit button, which sends. handleState renders the request's progress:
 * Loading shows the loading indicator, a Meta Success shows a confirmation dialog whose action
 * dismisses this fragment, and an Error that carries a message resource shows an error snackbar.
 */
package app.settingsui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.vm.BaseDialogFragment;
import app.base.vm.BaseViewModel;
import app.bindingadapters.MiscUtilKt;
import app.databinding.LoadingInputBinding;
import state.ApiRenderState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.lorlavex.R;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeedbackDialogFragment extends BaseHiltFragment {

    public static final int COMPANION;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Starts false, and the layout binding observes it; only onViewReady sets it to true.
     */
    public final ObservableField<Boolean> isReport = new ObservableField<>(Boolean.FALSE);

    public final int layoutRes = R.layout.dialog_feedback;

    public final boolean cancelable = true;

    /**
     * Created on first getValue, with this fragment as the store owner via FragmentOwnerProvider,
     * so the view model lives in this fragment's store and not the activity's.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsVM.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);

    static {
        COMPANION = 0;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public BaseViewModel getViewModel() {
        return (SettingsVM) this.viewModel$delegate.getValue();
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        // State types other than Loading, Success and Error fall through to the last branch, which
        // only hides loading.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            hideLoading();
            ApiRenderState.Success success = (ApiRenderState.Success) apiRenderState;
            // A Success whose result is not a Meta only hides loading and shows no dialog.
            if (success.result instanceof Meta) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Report mode shows the fixed report_submitted_successfully text; feedback mode
                // shows the message carried by the Meta result.
                String message = Intrinsics.areEqual(this.isReport.get(), Boolean.TRUE) ? getString(R.string.report_submitted_successfully) : ((Meta) success.result).message;
                Intrinsics.checkNotNullExpressionValue(message, "if(isReport.get() == tru…enderState.result.message");
                String string = getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.ok)");
                MiscUtilKt.showDialog$default(requireContext, null, message, string, null, false, new DismissAction(), null, null, 217);
            }
        } else {
            boolean isFailure = apiRenderState instanceof ApiRenderState.Error;
            hideLoading();
            if (isFailure) {
                Number num = ((ApiRenderState.Error) apiRenderState).messageRes;
                // An Error with no message resource is silent apart from hiding loading.
                if (num != null) {
                    String string2 = getString(num.intValue());
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(it)");
                    BaseDialogFragment.showErrorSnackbar$default(this, string2, null, 2, null);
                }
            }
        }
    }

    @Override
    public boolean hasLoadingState() {
        // Returns the cancelable field, which is fixed at true.
        return this.cancelable;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void onViewReady() {
        ((LoadingInputBinding) getBinding()).setLoadingState(this.isReport);
        Bundle arguments = getArguments();
        // Report mode turns on only if this key holds true; missing arguments or a missing key
        // leave it false.
        if (arguments != null && arguments.getBoolean("36")) {
            this.isReport.set(Boolean.TRUE);
        }
        ((LoadingInputBinding) getBinding()).icon.setOnClickListener(new ReportClickListener(this, 0));
        ((LoadingInputBinding) getBinding()).submitButton.setOnClickListener(new ReportClickListener(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is torn down keeps it from holding views of the
        // destroyed layout.
        this._$_findViewCache.clear();
    }

    /**
     * Action run by the success dialog; it dismisses the enclosing fragment and returns Unit.
     */
    public final class DismissAction extends Lambda implements Function0 {
        public DismissAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FeedbackDialogFragment.this.dismiss();
            return Unit.INSTANCE;
        }
    }
}
