package app.renvevex;

import com.lorlavex.core.domain.ChefAddAnnouncer;

import rb.q7_2;

/**
 * Coroutine body for each "32" announcement. It reloads the restaurant profile whatever value was
 * announced.
 */
@wh.e_2(c = "com.lorlavex.presentation.main.virtualkitchenmodule.view.ChefActiveFrag$init$1", f = "ChefActiveFrag.kt", l = {}, m = "invokeSuspend")
public final class InitCollector extends wh.i_2 implements ci.p_2 {
    public final ChefActiveFragment fragment;

    @Override
    public Object invoke(Object o, Object o2) {
        ChefAddAnnouncer chefAddAnnouncer = (ChefAddAnnouncer) o;
        uh.d_2 continuation = (uh.d_2) o2;
        // Every announcement builds a fresh instance, so no coroutine state carries over between
        // calls.
        return new InitCollector(this.fragment, continuation).invokeSuspend(sh.x_2.a);
    }

    public InitCollector(ChefActiveFragment chefActiveFrag, uh.d_2<? super InitCollector> continuation) {
        super(2, (uh.d_2) continuation);
        this.fragment = chefActiveFrag;
    }

    @Override
    public final uh.d_2<sh.x_2> create(Object obj, uh.d_2<?> continuation) {
        return (uh.d_2<sh.x_2>) (uh.d_2) new InitCollector(this.fragment, (uh.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q7_2.L(obj);
        this.fragment.getViewModel().loadRestaurantProfile();
        return sh.x_2.a;
    }
}
