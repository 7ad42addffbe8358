/*
 * Produces a ViewModelStore on demand by calling the wrapped getter and reading the owner's store,
 * as createViewModelLazy expects of its store producer.
 */
package app.order.detail;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda
        implements Function0 {

    public final Function0 getter;

    public ViewModelStoreGetter(Function0 getter) {
        super(0);
        this.getter = getter;
    }

    @Override
    public Object invoke() {
        // The getter's result must be a ViewModelStoreOwner; a FragmentGetter returning a fragment
        // meets this.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) getter.invoke();
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(
                store, "ownerProducer().viewModelStore");
        return store;
    }
}
