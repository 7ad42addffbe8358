/*
 * Builds an ingredient dialog: it inflates dialog_add_ingredients, binds it as a FormBaseBinding,
 * routes avatar taps to a ClickDispatcher and save taps to a ClickListener holding this dialog and
 * the form, and sets the bound root as the AlertDialog's view. showDialog and dismissDialog act on
 * that AlertDialog. setListener stores the IngredientListener in the public listener field.
 */
package app.restaurant.ui;


import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;

import app.databinding.FormBaseBinding;

import app.ui.click.ClickDispatcher;

import adapter.ClickListener;

public final class AddIngredientDialog {
    public FormBaseBinding binding;
    public IngredientListener listener;
    public AlertDialog dialog;


    /**
     * Null when no binding exists.
     */
    public final View getRoot() {
        ViewDataBinding rootBinding = (ViewDataBinding)this.binding;
        return rootBinding != null ? rootBinding.getRoot() : null;
    }

    /**
     * Does nothing when dialog is null.
     */
    public final void showDialog() {
        Dialog shownDialog = (Dialog)this.dialog;
        if (shownDialog != null) {
            shownDialog.show();
        }

    }

    /**
     * Does nothing when dialog is null, so it can be called before or after showing.
     */
    public final void dismissDialog() {
        Dialog shownDialog = (Dialog)this.dialog;
        if (shownDialog != null) {
            shownDialog.dismiss();
        }

    }

    public final void setListener(IngredientListener listener) {
        this.listener = listener;
    }

    public AddIngredientDialog(Context context) {
        // Inflated with no parent, so the view reaches the window only through setView below.
        FormBaseBinding inflated = (FormBaseBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.dialog_add_ingredients, null));
        this.binding = inflated;
        this.dialog = (new AlertDialog.Builder(context)).create();
        FormBaseBinding form = this.binding;
        // When bind gives no binding, no click handlers are set and the dialog gets no custom
        // view.
        if (form != null) {
            form.avatarView.setOnClickListener(new ClickDispatcher(this));
            form.saveButton.setOnClickListener(new ClickListener(this, form));
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                // Use the binding's root as the dialog's custom view.
                alertDialog.setView(form.getRoot());
            }

        }
    }

    public interface IngredientListener {
        /**
         * Receives the entered text and an image path, in that order.
         */
        void onConfirm(String inputText, String imagePath);
    }
}
