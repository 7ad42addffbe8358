/*
 * Fragment that lists ingredients from a RenveVexVM taken from the host activity's ViewModel
 * store, and lets the user add and delete them. setupRecyclerView binds a BindingListAdapter
 * directly to the list inside the ViewModel's ingredients LiveData and stores a RecyclerViewUtil
 * in rvUtil. Adding (ivAdd opens AddIngredientDialog) and deleting (a row's ivDelete, after
 * confirmation) both change that same list in place, re-post it to the LiveData and call
 * rvUtil.refresh. setupRecyclerView must therefore run before either callback, and the LiveData
 * must already hold a list. ivBack passes back navigation to the host, which must be a
 * RenveVexAct.
 */
package app.renvevex;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.base.vm.BaseFragment;
import app.bindingadapters.MiscUtilKt;
import app.databinding.AbstractDishBinding;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;
import app.restaurant.ui.AddIngredientDialog;
import state.ApiRenderState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import ui.recycler.RecyclerViewUtil;
import adapter.BindingListAdapter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a fragment that displays a list of ingredients.
 */
public final class RenveVexFragment3 extends HiltBaseFragmentC<AbstractDishBinding, RenveVexVM> {

    /**
     * Per-instance view cache created in the constructor and emptied by clearViewCache and
     * onDestroyView.
     */
    public Map<Integer, View> savedViews;
    /**
     * Assigned in setupRecyclerView; the add and delete callbacks throw
     * UninitializedPropertyAccessException if it is still null when they run.
     */
    public RecyclerViewUtil rvUtil;
    public static final int INDEX = 0;

    // Reference to the ViewModel
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RenveVexVM.class),
            new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            // The store and factory come from the activity. This fragment therefore shares one
            // RenveVexVM and its ingredients list with that activity's other fragments.
            // requireActivity throws when the fragment is detached.
            return FragmentViewModelStores.getViewModelStore(RenveVexFragment3.this, "requireActivity()", "requireActivity().viewModelStore");
        }
    }, () -> requireActivity().getDefaultViewModelCreationExtras(), new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            // Creation uses the activity's default factory, which applies only if the activity's
            // store does not yet hold a RenveVexVM.
            return FragmentViewModelFactories.getDefaultViewModelFactory(RenveVexFragment3.this, "requireActivity()");
        }
    });

    public RenveVexFragment3() {
        super(R.layout.frag_chef_creation_extra_ingredients);
        this.savedViews = new LinkedHashMap();
    }

    /**
     * BaseFragment's hook for dropping cached views; here it empties savedViews.
     */
    @Override
    public void clearViewCache() {
        this.savedViews.clear();
    }

    @Override
    public boolean isCachingEnabled() {
        return false;
    }

    /**
     * The first call resolves the lazy above and so needs an attached fragment; later calls return
     * the same instance.
     */
    @Override
    public RenveVexVM getViewModel() {
        return (RenveVexVM) this.viewModelLazy.getValue();
    }

    // Function to setup the RecyclerView
    @Override
    public void setupRecyclerView() {

        // Bind the RecyclerView from the fragment layout
        RecyclerView recyclerView = ((AbstractDishBinding) getBinding()).rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvIngredients");

        //This list of ingredients need to display
        List<IngredientsModel> list = getViewModel().getIngredients().getValue();
        // Throws NullPointerException if the LiveData holds no list yet; the adapter keeps this
        // same list object, so the in-place add and remove below change what it shows.
        Intrinsics.checkNotNull(list);

        // It is a BindingListAdapter that binds the list of ingredients to the RecyclerView
        BindingListAdapter bindingListAdapter = new BindingListAdapter(R.layout.row_chef_extra_ingredients, list, null,
                null, null, 10, null, new Function3() {
            // Row click handler receiving the clicked view and its IngredientsModel.
            @Override
            public final Object invoke(Object view2, Object ingredients, Object p3) {
                View view = (View) view2;
                final IngredientsModel ingredient = (IngredientsModel) ingredients;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(ingredient, "ingredient");
                // Only the row's ivDelete view reacts; any other view id falls through and just
                // returns Unit.
                if (view.getId() == R.id.ivDelete) {
                    final RenveVexFragment3 renveVexFragments3 = RenveVexFragment3.this;
                    Context requireContext = renveVexFragments3.requireContext();
                    String string = renveVexFragments3.getString(R.string.e_delete_ingredient);
                    String string2 = renveVexFragments3.getString(R.string.no);
                    String str2 = null;
                    String string3 = renveVexFragments3.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.e_delete_ingredient)");
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(Strings.yes)");
                    // Deletion waits for the confirmation dialog; NoOpAction is the callback that
                    // leaves the list untouched.
                    MiscUtilKt.showDialog(requireContext, str2, string, string3, string2, false, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            List<IngredientsModel> currentIngredients = renveVexFragments3.getViewModel().getIngredients().getValue();
                            Intrinsics.checkNotNull(currentIngredients);
                            // List.remove drops the first element equal to this ingredient,
                            // mutating the list the adapter also holds.
                            currentIngredients.remove(ingredient);
                            // Re-posting the same list object notifies the LiveData's observers;
                            // postValue delivers later on the main thread, not immediately.
                            renveVexFragments3.getViewModel().getIngredients().postValue(renveVexFragments3.getViewModel().getIngredients().getValue());
                            RecyclerViewUtil recyclerViewUtil = renveVexFragments3.rvUtil;
                            // rvUtil is null only if setupRecyclerView has not run on this
                            // instance.
                            if (recyclerViewUtil == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                                throw null;
                            }
                            // Refreshes the RecyclerView explicitly, since the adapter's list was
                            // changed in place.
                            recyclerViewUtil.refresh();
                            return Unit.INSTANCE;
                        }
                    }, NoOpAction.INSTANCE, null);
                }
                return Unit.INSTANCE;
            }
        }, null, 348);

        // Set up the RecyclerViewUtil
        RecyclerViewUtil recyclerViewUtil = new RecyclerViewUtil(recyclerView, null, bindingListAdapter, false,
                null, null, null, null);
        // From here on, the delete and add callbacks can refresh the list.
        this.rvUtil = recyclerViewUtil;

    }

    @Override
    public void renderApiState(ApiRenderState state) {
        // Only the null check runs; API render states change nothing on this screen.
        Intrinsics.checkNotNullParameter(state, "apiRenderState");
    }

    // Function called when a view is clicked
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();

        //check whether add button clicked or not
        if (id == R.id.ivAdd) {
            // requireContext throws if the fragment is detached when the click arrives.
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // A new dialog is created on every ivAdd click; its listener below validates the input
            // before touching the list.
            final AddIngredientDialog apply = new AddIngredientDialog(context);

            //implementation of IngredientListener interface and sets it as the listener for the AddIngredientDialog instance
            apply.setListener(new AddIngredientDialog.IngredientListener() {

                // implements the method to handle the confirmation event
                @Override
                public void onConfirm(String name, String price) {
                    String string;

                    // validate the name
                    if (name.length() == 0) {
                        // An empty name shows the error snackbar anchored on the dialog's root and
                        // leaves the dialog open for correction.
                        RenveVexFragment3 renveVexFragments = RenveVexFragment3.this;
                        string = renveVexFragments.getString(R.string.name_required);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.name_required)");
                        BaseFragment.showErrorSnackbar$default(renveVexFragments, string, null, apply.getRoot(), 2, null);
                        return;
                    }


                    // The same applies to an empty price; the price is kept as the raw string
                    // typed in.
                    if (price.length() == 0) {
                        RenveVexFragment3 renveVexFragments2 = RenveVexFragment3.this;
                        string = renveVexFragments2.getString(R.string.price_required);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.price_required)");
                        BaseFragment.showErrorSnackbar$default(renveVexFragments2, string, null, apply.getRoot(), 2, null);
                        return;
                    }

                    // if both fields are valid, create a new IngredientsModel object and add it to the list
                    else {
                        Object obj;
                        // Throws NullPointerException if the shared LiveData has no list.
                        List<IngredientsModel> ingredients = RenveVexFragment3.this.getViewModel().getIngredients().getValue();
                        Intrinsics.checkNotNull(ingredients);
                        Iterator<IngredientsModel> iterator2 = ingredients.iterator();
                        // Linear search for a name equal ignoring case: with "Salt" already
                        // listed, entering "salt" stops here and obj holds the existing entry.
                        while (true) {
                            if (!iterator2.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = iterator2.next();
                            if (StringsKt.equals(((IngredientsModel) obj).getName(), name, true)) {
                                break;
                            }
                        }

                        // If an ingredient with the same name is not found, create a new IngredientsModel object and add it to the list
                        if (((IngredientsModel) obj) == null) {

                            List<IngredientsModel> currentIngredients = RenveVexFragment3.this.getViewModel().getIngredients().getValue();
                            Intrinsics.checkNotNull(currentIngredients);
                            // The new entry carries only the name and price strings; its other
                            // fields start null or false.
                            currentIngredients.add(new IngredientsModel(null, name, price, null, null, null, null, false));

                            // Need to hide keyboard
                            View root = ((AbstractDishBinding) RenveVexFragment3.this.getBinding()).getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            // Hides the keyboard using the fragment's root view, not the dialog's.
                            MiscUtilKt.hideKeyboard(root);

                            // dismiss the dialog
                            apply.dismissDialog();

                            // Re-post the list so that observers are notified of the change
                            RenveVexFragment3.this.getViewModel().getIngredients().postValue(RenveVexFragment3.this.getViewModel().getIngredients().getValue());
                            RecyclerViewUtil recyclerViewUtil = RenveVexFragment3.this.rvUtil;
                            if (recyclerViewUtil == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                                throw null;
                            }
                            // Refresh is needed because the adapter's list was grown in place, as
                            // in the delete path.
                            recyclerViewUtil.refresh();
                        } else {
                            // If an ingredient with the same name already exists, show an error message and return.
                            RenveVexFragment3 renveVexFragments3 = RenveVexFragment3.this;
                            String string3 = renveVexFragments3.getString(R.string.e_name_already_exits);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(Strings.e_name_already_exits)");
                            // The duplicate case leaves both the list and the dialog as they were.
                            BaseFragment.showErrorSnackbar$default(renveVexFragments3, string3, null, apply.getRoot(), 2, null);
                        }
                    }
                }
            });
            // Shown after the listener is attached, so the first confirm already reaches it.
            apply.showDialog();
        } else {
            // ivBack is the only other id handled; other clicks do nothing.
            if (id == R.id.ivBack) {
                // Throws ClassCastException unless the fragment is hosted by RenveVexAct.
                RenveVexAct renveVexAct = (RenveVexAct) requireActivity();
                // Back navigation is left to the host activity's onBackPressed.
                renveVexAct.onBackPressed();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared along with the view, so no stale views outlive it.
        this.savedViews.clear();
    }
}
