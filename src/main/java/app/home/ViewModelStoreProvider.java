/*
 * Turns an owner producer into a ViewModelStore producer for a view-model lazy. Each invoke calls
 * the producer, casts the result to ViewModelStoreOwner and returns its store. ForYouFragment
 * pairs it with FragmentProvider so that HomeVM lives in the fragment's own store.
 */
package app.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
