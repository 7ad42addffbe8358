/*
 * Coroutine body collected from announcer channel "32" in ChefActiveFragment.init. The emitted
 * ChefAddAnnouncer value is not read; each emission simply triggers a fresh restaurant profile
 * request on the fragment's view model, whose result then reaches the fragment's render.
 */
package app.renvevex;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.lorlavex.core.domain.ChefAddAnnouncer;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lorlavex.presentation.main.virtualkitchenmodule.view.ChefActiveFrag$init$1", f = "ChefActiveFrag.kt", l = {}, m = "invokeSuspend")
public final class InitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChefActiveFragment fragment;

    @Override
    public Object invoke(Object o, Object o2) {
        ChefAddAnnouncer chefAddAnnouncer = (ChefAddAnnouncer) o;
        Continuation continuation = (Continuation) o2;
        // Each call builds a new instance bound to the given continuation and runs it at once; the
        // body has no suspension point, so it finishes in that one step.
        return new InitCollector(this.fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public InitCollector(ChefActiveFragment chefActiveFrag, Continuation<? super InitCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = chefActiveFrag;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Used by the coroutine machinery to get a fresh instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new InitCollector(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(obj);
        this.fragment.getViewModel().doGetRestaurantProfile();
        return Unit.INSTANCE;
    }
}
