package app.renvevex;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore. The producer's
 * result must be a ViewModelStoreOwner, or the cast fails.
 */
public final class ViewModelStoreSupplier extends di.m_2 implements ci.a_2 {
    public final ci.a_2 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        c0.p0_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(ci.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
