package app.renvevex;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.lorlavex.core.domain.ChefAddAnnouncer;

import rb.q7_2;

/**
 * Coroutine body for each "32" announcement. It reloads the restaurant profile whatever value was
 * announced.
 */
@wh.e_2(c = "com.lorlavex.presentation.main.virtualkitchenmodule.view.ChefActiveFrag$init$1", f = "ChefActiveFrag.kt", l = {}, m = "invokeSuspend")
public final class InitCollector extends wh.i_2 implements Function2 {
    public final ChefActiveFragment fragment;

    @Override
    public Object invoke(Object o, Object o2) {
        ChefAddAnnouncer chefAddAnnouncer = (ChefAddAnnouncer) o;
        Continuation continuation = (Continuation) o2;
        // Every announcement builds a fresh instance, so no coroutine state carries over between
        // calls.
        return new InitCollector(this.fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public InitCollector(ChefActiveFragment chefActiveFrag, Continuation<? super InitCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = chefActiveFrag;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitCollector(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q7_2.L(obj);
        this.fragment.getViewModel().loadRestaurantProfile();
        return Unit.INSTANCE;
    }
}
