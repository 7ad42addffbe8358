package app.base.vm;

import androidx.lifecycle.ViewModel;

import builders.Coroutines;

import core.Unit;

import coroutines.Dispatcher;
import coroutines.ScopeDispatchers;
import coroutines.ScopeJob;
import coroutines.ScopeTask;

import flow.MutableSharedFlow;
import flow.SharedFlows;

import functions.Function1;
import functions.Function2;

import java.util.Objects;

import lambdas.Lambda;

import runtime.Intrinsics;

import scope.ViewModelScopes;

import state.ApiRenderState;

public abstract class BaseViewModel extends ViewModel {

    public final MutableSharedFlow<ApiResult<Object>> resultFlow;

    public final Function1<ApiResult<Object>, Unit> errorHandler;

    public final MutableSharedFlow<ApiRenderState> eventFlow;

    /**
     * Bit 1 of mask swaps in ScopeDispatchers.background for the given dispatcher, and the last
     * argument is ignored.
     */
    public static ScopeJob launchScoped(BaseViewModel baseViewModel, Dispatcher dispatcher, Function2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            dispatcher = ScopeDispatchers.background;
        }
        // A null view model fails here, before the dispatcher check.
        Objects.requireNonNull(baseViewModel);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return Coroutines.launch(ViewModelScopes.viewModelScope(baseViewModel), dispatcher, 1, new AsyncScopeCoroutine(function2, null));
    }

    /**
     * Same defaulting as launchScoped, but this returns a ScopeTask instead of a ScopeJob.
     */
    public static ScopeTask asyncScoped(BaseViewModel baseViewModel, Dispatcher dispatcher, Function2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            dispatcher = ScopeDispatchers.background;
        }
        Objects.requireNonNull(baseViewModel);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return Coroutines.async(ViewModelScopes.viewModelScope(baseViewModel), dispatcher, 0, new ScopeCoroutine(function2, null), 2, null);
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
                Coroutines.async(ViewModelScopes.viewModelScope(BaseViewModel.this), null, 0, new ApiErrorCoroutine(BaseViewModel.this, apiResult, null), 3, null);
                return Unit.INSTANCE;
            }
        }
        this.errorHandler = new ErrorHandler();
        this.eventFlow = SharedFlows.create(0, 0, null, 7);
    }
}
