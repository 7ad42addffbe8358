/*
 * Base view model that owns two hot shared flows and an error callback, and offers static helpers
 * that start coroutines in the view model's own scope, so they end when it is cleared. An
 * ApiResult passed to the error callback is handed, in a new coroutine, to
 * ApiErrorCoroutineKt.emitApiError together with this view model. uiState and renderState hold the
 * very object in eventFlow, and apiStateHandler the one in errorHandler, so anything emitted or
 * reported under either name reaches the same collectors. The helper variants all forward to
 * launchScoped or asyncScoped with their arguments unchanged.
 */
package app.base.vm;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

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
     * Other names the view models' coroutines use for eventFlow and errorHandler: the same objects,
     * so what they emit reaches the screen's collector.
     */
    public final MutableSharedFlow<ApiRenderState> uiState;

    public final MutableSharedFlow<ApiRenderState> renderState;

    public final Function1<ApiResult<Object>, Unit> apiStateHandler;

    /**
     * Bit 1 of mask swaps in Dispatchers.background for the given dispatcher, and the last
     * argument is ignored.
     */
    public static Job launchScoped(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        // With mask bit 1 set, the dispatcher argument is replaced by Dispatchers.IO; for example,
        // mask 1 with the main dispatcher still runs on IO, while mask 0 keeps the argument.
        if ((mask & 1) != 0) {
            dispatcher = Dispatchers.getIO();
        }
        // A null view model throws here, before the scope is looked up.
        Objects.requireNonNull(baseViewModel);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // CoroutineStart.DEFAULT schedules the block at once, and as a child of viewModelScope the
        // Job is cancelled when the view model is cleared.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), dispatcher, CoroutineStart.DEFAULT, function2);
    }

    /**
     * Same defaulting as launchScoped, but this returns a Deferred instead of a Job.
     */
    public static Deferred asyncScoped(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        if ((mask & 1) != 0) {
            dispatcher = Dispatchers.getIO();
        }
        Objects.requireNonNull(baseViewModel);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // The Deferred yields the block's result through await, which rethrows if the block
        // failed.
        return BuildersKt.async(ViewModelKt.getViewModelScope(baseViewModel), dispatcher, CoroutineStart.DEFAULT, function2);
    }

    /**
     * Other names the Java callers use for launchScoped and asyncScoped, with the same arguments.
     */
    public static Job launch(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        return launchScoped(baseViewModel, dispatcher, function2, mask, unused);
    }

    public static Job launch$default(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        return launchScoped(baseViewModel, dispatcher, function2, mask, unused);
    }

    public static Job launchCoroutine(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        return launchScoped(baseViewModel, dispatcher, function2, mask, unused);
    }

    public static Job launchDefault(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        return launchScoped(baseViewModel, dispatcher, function2, mask, unused);
    }

    public static Deferred asyncScoped$default(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        return asyncScoped(baseViewModel, dispatcher, function2, mask, unused);
    }

    public static Deferred coroutineScopeHandler$default(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function2 function2, int mask, Object unused) {
        return asyncScoped(baseViewModel, dispatcher, function2, mask, unused);
    }

    public BaseViewModel() {
        // No replay and no buffer: a collector that subscribes late misses earlier values, and
        // emit suspends until every current collector has taken the value.
        this.resultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        final class ErrorHandler extends Lambda implements Function1 {
            public ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                ApiResult apiResult = (ApiResult) object;
                Intrinsics.checkNotNullParameter(apiResult, "error");
                // The Deferred is dropped, so invoke returns at once and the emit happens later on
                // the scope's dispatcher; EmptyCoroutineContext adds nothing to the scope's
                // context.
                BuildersKt.async(ViewModelKt.getViewModelScope(BaseViewModel.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ApiErrorCoroutineKt.emitApiError(BaseViewModel.this, apiResult, (Continuation) continuation));
                return Unit.INSTANCE;
            }
        }
        this.errorHandler = new ErrorHandler();
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The aliases must be set after eventFlow and errorHandler exist; assigned earlier, they
        // would hold null.
        this.uiState = this.eventFlow;
        this.renderState = this.eventFlow;
        this.apiStateHandler = this.errorHandler;
    }
}
