package app.renvevex;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends di.m_2 implements ci.a_2 {
    public final ci.a_2 $ownerProducer;

    @Override
    public Object invoke() {
        // The producer must return a ViewModelStoreOwner, otherwise the cast throws. The store is
        // fetched anew on each call.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        c0.p0_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ci.a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }
}
