/*
 * Adapts a Kotlin listener to TopSnackbar's callback: on dismissal, whatever the event code, the
 * listener receives true.
 */
package app.bindingadapters;

import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DismissCallback extends TopSnackbar.Callback {
    public final Function1<Boolean, Unit> listener;

    public DismissCallback(Function1<? super Boolean, Unit> function1) {
        super();
        this.listener = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public void onDismissed(TopSnackbar snackbar, int event) {
        // A null listener is allowed and makes dismissal a no-op.
        Function1<Boolean, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
    }
}
