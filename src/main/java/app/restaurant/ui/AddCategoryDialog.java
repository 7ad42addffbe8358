/*
 * Builds a category dialog: it inflates dialog_add_category, binds it as an InputFormBinding,
 * fills the two text fields from the constructor arguments and sets the bound root as the
 * AlertDialog's view. Taps on the photo go to a ClickDispatcher. Taps on the action button go to a
 * ClickListener that is given both this dialog and the form.
 */
package app.restaurant.ui;


import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;

import app.databinding.InputFormBinding;

import app.ui.click.ClickDispatcher;

import adapter.ClickListener;

public final class AddCategoryDialog {
    public InputFormBinding binding;
    public AddCategoryListener listener;
    public AlertDialog dialog;
    /**
     * Null when no binding exists, so callers must handle a null view.
     */
    public final View getRoot() {
        ViewDataBinding rootBinding = (ViewDataBinding)this.binding;
        return rootBinding != null ? rootBinding.getRoot() : null;
    }

    public AddCategoryDialog(Context context, String categoryTitle, String categoryInfo) {
        InputFormBinding inflated = (InputFormBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.dialog_add_category, null, false));
        this.binding = inflated;
        this.dialog = (new AlertDialog.Builder(context)).create();
        InputFormBinding form = this.binding;
        // All wiring is skipped when bind gave no binding, and the dialog is then left without a
        // custom view.
        if (form != null) {
            // The title goes into etInputTwo and the info into etInputOne, the reverse of the
            // field numbering.
            form.etInputTwo.setText(categoryTitle);
            form.etInputOne.setText(categoryInfo);
            form.ivPhoto.setOnClickListener((View.OnClickListener)(new ClickDispatcher(this)));
            form.btnAction.setOnClickListener((View.OnClickListener)(new ClickListener(this, form)));
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                // Use the binding's root as the dialog's custom view.
                alertDialog.setView(form.getRoot());
            }

        }
    }

    public interface AddCategoryListener {
        /**
         * Receives the title and the info, in that order.
         */
        void onConfirm(String categoryTitle, String categoryInfo);
    }
}
