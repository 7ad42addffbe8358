package app.base.vm;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlows;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import state.ApiRenderState;

public abstract class BaseViewModel extends ViewModel {

    public final MutableSharedFlow<ApiResult<Object>> resultFlow;

    public final Function1<ApiResult<Object>, Unit> errorHandler;

    public final MutableSharedFlow<ApiRenderState> eventFlow;

    /**
     * Bit 1 of mask swaps in Dispatchers.background for the given dispatcher, and the last
     * argument is ignored.
     */
    public static Job launchScoped(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            dispatcher = Dispatchers.background;
        }
        // A null view model fails here, before the dispatcher check.
        Objects.requireNonNull(baseViewModel);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), dispatcher, 1, new AsyncScopeCoroutine(function2, null));
    }

    /**
     * Same defaulting as launchScoped, but this returns a Deferred instead of a Job.
     */
    public static Deferred asyncScoped(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            dispatcher = Dispatchers.background;
        }
        Objects.requireNonNull(baseViewModel);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return BuildersKt.async(ViewModelKt.getViewModelScope(baseViewModel), dispatcher, 0, new ScopeCoroutine(function2, null), 2, null);
    }

    public BaseViewModel() {
        this.resultFlow = SharedFlows.create(0, 0, null, 7);

        // Each error starts its own async coroutine in the view model's scope and returns Unit at
        // once, without waiting for it.
        final class ErrorHandler extends Lambda implements Function1 {
            public ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                ApiResult apiResult = (ApiResult) object;
                // A null result throws here rather than reaching the coroutine.
                Intrinsics.checkNotNullParameter(apiResult, "error");
                BuildersKt.async(ViewModelKt.getViewModelScope(BaseViewModel.this), null, 0, new ApiErrorCoroutine(BaseViewModel.this, apiResult, null), 3, null);
                return Unit.INSTANCE;
            }
        }
        this.errorHandler = new ErrorHandler();
        this.eventFlow = SharedFlows.create(0, 0, null, 7);
    }
}
