/*
 * Text watcher that writes to AddEventAct's descriptionCount label how many characters remain out
 * of 30, on every text change; the before and after callbacks do nothing.
 */
package app.settingsui;

import android.text.Editable;
import android.text.TextWatcher;

import app.base.vm.BaseAct;
import app.databinding.AddEventBinding;

import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct;

public final class TitleCounterWatcher implements TextWatcher {
    public final AddEventAct activity;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null text is ignored and the label keeps its old value. With 12 characters the label
        // shows 18, and past 30 it shows a negative number, since nothing clamps it.
        if (charSequence != null) {
            BaseAct addEventAct = this.activity;
            int i = AddEventAct.REQUEST_CODE;
            ((AddEventBinding) addEventAct.getBinding()).descriptionCount.setText(String.valueOf(30 - charSequence.length()));
        }
    }

    public TitleCounterWatcher(AddEventAct addEventAct) {
        this.activity = addEventAct;
    }
}
