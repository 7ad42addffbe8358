package app.bindingadapters;

import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar;

import ci.l_2;

import sh.x_2;

public final class ShownCallback extends TopSnackbar.Callback {
    public final l_2<Boolean, x_2> listener;

    public ShownCallback(l_2<? super Boolean, x_2> function1) {
        super();
        this.listener = (l_2<Boolean, x_2>) function1;
    }

    @Override
    public void onDismissed(TopSnackbar snackbar, int event) {
        l_2<Boolean, x_2> listener = this.listener;
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
    }
}
