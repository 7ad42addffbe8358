package app.renvevex;

import android.view.View;

import app.base.vm.BaseFragment;
import app.bindingadapters.MiscUtilKt;
import app.databinding.RenveVexBinding2;
import app.restaurant.ui.AddIngredientDialog;
import kotlin.jvm.internal.Intrinsics;
import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

/**
 * This class  implements a callback interface for adding ingredients
 */
public final class IngredientSaveCallback implements AddIngredientDialog.IngredientListener {
    /**
     * Owns the shared ingredients list, and error snackbars are shown through it.
     */
    public final RenveVexFragment2 fragment;
    public final AddIngredientDialog dialog;

    public IngredientSaveCallback(RenveVexFragment2 renveVexFragments, AddIngredientDialog addIngredientDialog) {
        this.fragment = renveVexFragments;
        this.dialog = addIngredientDialog;
    }

    // implements the method to handle the confirmation event
    @Override
    public void onConfirm(String name, String str) {
        String string;

        // validate the name
        if (name.length() == 0) {
            // Only an empty name is rejected, so a name made of spaces passes. The snackbar goes
            // on the dialog's root view, and the dialog stays open.
            RenveVexFragment2 renveVexFragments = this.fragment;
            string = renveVexFragments.getString(R.string.name_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.name_required)");
            BaseFragment.showErrorSnackbar$default(renveVexFragments, string, null, this.dialog.getRoot(), 2, null);
            return;
        }


        // The same check applies to price, which is kept exactly as typed and never checked as a
        // number.
        if (str.length() == 0) {
            RenveVexFragment2 renveVexFragments2 = this.fragment;
            string = renveVexFragments2.getString(R.string.price_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.price_required)");
            BaseFragment.showErrorSnackbar$default(renveVexFragments2, string, null, this.dialog.getRoot(), 2, null);
            return;
        }

        // if both fields are valid, create a new IngredientsModel object and add it to the list
        else {
            Object obj;
            List<IngredientsModel> ingredients = this.fragment.getViewModel().getIngredients().getValue();
            // Throws if the ingredients LiveData holds no value yet.
            Intrinsics.checkNotNull(ingredients);
            Iterator<IngredientsModel> iterator2 = ingredients.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator2.next();
                // Case-insensitive match. With "Salt" listed, "salt" or "SALT" counts as a
                // duplicate.
                if (StringsKt.equals(((IngredientsModel) obj).getName(), name, true)) {
                    break;
                }
            }

            // If an ingredient with the same name is not found, create a new IngredientsModel object and add it to the list
            if (((IngredientsModel) obj) == null) {

                // Edits the list in place. Observers learn of it only through the repost below,
                // which sends the same instance.
                List<IngredientsModel> currentIngredients = this.fragment.getViewModel().getIngredients().getValue();
                Intrinsics.checkNotNull(currentIngredients);
                currentIngredients.add(new IngredientsModel(null, name, str, null, null, null, null, false));

                // Need to hide keyboard
                View root = ((RenveVexBinding2) this.fragment.getBinding()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                MiscUtilKt.hideKeyboard(root);

                // dismiss the dialog
                this.dialog.dismissDialog();

                // Re-post the list so that observers are notified of the change
                this.fragment.getViewModel().getIngredients().postValue(this.fragment.getViewModel().getIngredients().getValue());
            } else {
                // If an ingredient with the same name already exists, show an error message and return.
                RenveVexFragment2 renveVexFragments3 = this.fragment;
                // On a duplicate the dialog stays open so another name can be entered.
                String string3 = renveVexFragments3.getString(R.string.e_name_already_exits);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(Strings.e_name_already_exits)");
                BaseFragment.showErrorSnackbar$default(renveVexFragments3, string3, null, this.dialog.getRoot(), 2, null);
            }
        }
    }
}
