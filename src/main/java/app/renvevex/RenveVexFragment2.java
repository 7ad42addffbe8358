/*
 * Screen for entering a new item, backed by a RenveVexVM whose store, factory and creation extras
 * come from activity-level suppliers. initViews resets two view-model values and builds a
 * single-selection EasyImage picker. onClick dispatches on the tapped view to go back, pick a
 * duration, request image permission, pick labels, add ingredients or save. Picker results come
 * back through onActivityResult and land in the view model, and saving checks six view-model
 * fields in order before choosing the next fragment from the pickup and date flags.
 */
package app.renvevex;


import pl.aprilapps.easyphotopicker.MediaSource;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.chef.coroutines.IsAddChefValidCoroutine;
import app.chef.coroutines.ItemDescriptionRequiredEmitter;
import app.chef.coroutines.ItemLabelRequiredEmitter;
import app.chef.coroutines.ItemNameRequiredEmitter;
import app.chef.coroutines.ItemPriceRequiredEmitter;
import app.chef.coroutines.SelectItemDurationEmitter;
import app.databinding.RenveVexBinding2;
import app.permissions.PermissionRequester;
import app.profileedit.LabelSelectionSheet;
import app.restaurant.ui.AddIngredientDialog;
import app.restaurant.ui.DurationPickerSheet;
import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Add step of the virtual kitchen flow. Entered fields live on a RenveVexVM shared through
 * the host activity.
 */
public final class RenveVexFragment2 extends HiltBaseFragmentB<RenveVexBinding2, RenveVexVM> {
    public static final int DEFAULT_FLAG;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final Lazy viewModelLazy;
    /**
     * Null until initViews builds it; onActivityResult and PermissionCallback throw
     * UninitializedPropertyAccessException if it is used earlier.
     */
    public EasyImage mediaPicker;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public RenveVexFragment2() {
        super(R.layout.frag_chef_creation_add);

        // fragmentSupplier fills the store-producer slot of createViewModelLazy and ownerProducer
        // the factory-producer slot; the extras lambda calls requireActivity, so the lazy must
        // first be read while the fragment is attached.
        Function0 fragmentSupplier = new ActivityViewModelStoreSupplier(this);

        Function0 ownerProducer = new ActivitySupplier(this);

        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RenveVexVM.class), fragmentSupplier, () -> requireActivity().getDefaultViewModelCreationExtras(), ownerProducer);
    }

    @Override
    public RenveVexVM getViewModel() {
       // The lazy creates or fetches the view model on its first read; later reads return the same
       // instance.
       return (RenveVexVM) viewModelLazy.getValue();
    }

    @Override
    public boolean usesToolbar() {
        return false;
    }

    @Override
    public void initViews() {
                // Runs on every view set-up, so a returning view starts with time validity false
                // and the labels reset, whatever an earlier visit left.
                RenveVexVM v = getViewModel();
                v.setTimeValid(false);
                v.markSelectedFoodieLabels(null);

                Context context3 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                EasyImage.Builder builder = new EasyImage.Builder(context3);
                // Single selection matches onMediaFilesPicked, which stores a result only when it
                // has exactly one file.
                builder.allowMultiple = false;

                mediaPicker = builder.build();
    }

    @Override
    public void renderApiState(ApiRenderState apiRenderState) {
                // Only validates the argument; API states change nothing on this screen.
                Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                Context context;
                RenveVexAct act;
                BaseFragment next;
                boolean isSave;

                boolean ingredientListCheck;
                boolean allChecks = false;
                Intrinsics.checkNotNullParameter(v, "v");
                // Views are matched by identity against the binding; a view that matches no branch
                // falls through to a return with no effect.
                if (Intrinsics.areEqual(v, this.getBinding().thirdImage)) {
                    // thirdImage acts as a back button by delegating to the activity's
                    // onBackPressed.
                    this.requireActivity().onBackPressed();
                } else if (Intrinsics.areEqual(v, this.getBinding().priceInput)) {
                    Context var172 = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(var172, "requireContext()");
                    DurationPickerSheet sheet = new DurationPickerSheet(var172);
                    // The chosen duration string is written straight into priceInput; the view
                    // model is not touched here.
                    sheet.setSelectionListener(new DurationPickerSheet.DurationSelectionListener() {
                        @Override
                        public void onDurationSelected(String duration) {
                            BaseFragment fragment = RenveVexFragment2.this;
                            int flag = RenveVexFragment2.DEFAULT_FLAG;
                            ((RenveVexBinding2) fragment.getBinding()).priceInput.setText(duration);
                        }
                    });
                    sheet.getBehavior().setState(3);
                    sheet.showSheet();
                } else {
                    if (Intrinsics.areEqual(v, this.getBinding().mainImage)) {
                        FragmentActivity activity = this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        // The handler returned by PermissionRequester is kept in resultHandler,
                        // and the method returns before reaching the save checks.
                        this.resultHandler = PermissionRequester.request(activity, this, new PermissionsRequestConfig(this));
                        return;
                    }

                    // Code past the save test runs only for saveButton; every other view returns
                    // after its own branch.
                    isSave = Intrinsics.areEqual(v, this.getBinding().saveButton);

                    if (!isSave) {
                        if (Intrinsics.areEqual(v, this.getBinding().firstImage)) {
                            // firstImage moves on to RenveVexFragment3 only when the
                            // ingredient list is non-null and non-empty. A null or empty list
                            // opens the add-ingredient dialog instead.
                            if ((this.getViewModel()).getIngredients().getValue() != null) {
                                List<IngredientsModel> list = (this.getViewModel()).getIngredients().getValue();
                                ingredientListCheck = false;
                                if (list != null && list.isEmpty()) {
                                    ingredientListCheck = true;
                                }

                                if (!ingredientListCheck) {
                                    // The cast requires the host to be RenveVexAct; any other host
                                    // throws ClassCastException.
                                    act = (RenveVexAct) this.requireActivity();
                                    next = new RenveVexFragment3();
                                    RenveVexAct.replaceFragment(act, next, true, null, 4);
                                    return;
                                }
                            }

                            context = this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            AddIngredientDialog dialog = new AddIngredientDialog(context);
                            // IngredientSaveCallback is given both this fragment and the dialog it
                            // listens to.
                            dialog.setListener(new IngredientSaveCallback(this, dialog));
                            dialog.showDialog();
                        } else if (Intrinsics.areEqual(v, this.getBinding().secondImage)) {
                            Context var22 = this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(var22, "requireContext()");
                            // The confirm callback below writes two fields, dateText and phone,
                            // from the comma-separated selection.
                            LabelSelectionSheet sheet = new LabelSelectionSheet(var22, false, 2);
                            sheet.setLabels((this.getViewModel()).getFoodieLabels().getValue(), "");
                            sheet.setConfirmListener(new LabelSelectionSheet.OnSelectionListener() {
                                @Override
                                public void onSelected(String values) {
                                    // dateText gets the values without their trailing separator,
                                    // so "Vegan, Spicy, " becomes "Vegan, Spicy".
                                    Intrinsics.checkNotNullParameter(values, "values");
                                    ((RenveVexFragment2.this.getViewModel()).getDateText()).set(StringsKt.removeSuffix(values, ", "));
                                    // For "Vegan, Spicy, ", replace gives "Vegan, #Spicy, #", the
                                    // prefix makes "#Vegan, #Spicy, #", and removing ", #" leaves
                                    // "#Vegan, #Spicy" for phone; empty values give an empty
                                    // phone.
                                    CharSequence tags = StringsKt.replace(values, ", ", ", #", false);
                                    String hashTags = tags.length() > 0 ? Intrinsics.stringPlus("#", tags) : "";
                                    ((RenveVexFragment2.this.getViewModel()).getPhone()).set(StringsKt.removeSuffix(hashTags, ", #"));
                                }
                            }, false);
                            sheet.getBehavior().setState(3);
                            sheet.showSheet();
                        }

                        return;
                    }

                    // The six fields are read from the view model at tap time, so they reflect
                    // whatever the sheets, dialogs and picker stored before.
                    RenveVexVM vm = getViewModel();
                    Function2 block;

                    // Only the first empty field is reported; navigation happens when none is empty.
                    CharSequence postalCode = vm.getPostalCode().get();
                    // postalCode holds the picked image path from onMediaFilesPicked, so with no
                    // image IsAddChefValidCoroutine is launched; each later field is checked only
                    // when every earlier one is filled.
                    if (postalCode == null || postalCode.length() == 0) {
                        block = (scope, continuation) -> new IsAddChefValidCoroutine(vm).invoke((Continuation) continuation);
                        // Each failing check launches its coroutine through
                        // BaseViewModel.asyncScoped on the view model, and the block ignores its
                        // scope argument.
                        BaseViewModel.asyncScoped(vm, null, block, 1, null);
                    } else {
                        // name, description, address and city follow, launching
                        // ItemNameRequiredEmitter, ItemPriceRequiredEmitter,
                        // SelectItemDurationEmitter and ItemDescriptionRequiredEmitter
                        // respectively when empty.
                        CharSequence name = vm.name.get();
                        if (name == null || name.length() == 0) {
                            block = (scope, continuation) -> new ItemNameRequiredEmitter(vm).invoke((Continuation) continuation);
                            BaseViewModel.asyncScoped(vm, null, block, 1, null);
                        } else {
                            CharSequence description = vm.description.get();
                            if (description == null || description.length() == 0) {
                                block = (scope, continuation) -> new ItemPriceRequiredEmitter(vm).invoke((Continuation) continuation);
                                BaseViewModel.asyncScoped(vm, null, block, 1, null);
                            } else {
                                CharSequence address = vm.getAddress().get();
                                if (address == null || address.length() == 0) {
                                    block = (scope, continuation) -> new SelectItemDurationEmitter(vm).invoke((Continuation) continuation);
                                    BaseViewModel.asyncScoped(vm, null, block, 1, null);
                                } else {
                                    CharSequence city = vm.getCity().get();
                                    if (city == null || city.length() == 0) {
                                        block = (scope, continuation) -> new ItemDescriptionRequiredEmitter(vm).invoke((Continuation) continuation);
                                        BaseViewModel.asyncScoped(vm, null, block, 1, null);
                                    } else {
                                        // phone is the hashtag string written by the label sheet,
                                        // so with no labels chosen ItemLabelRequiredEmitter is
                                        // launched; a filled phone is the only way allChecks
                                        // becomes true.
                                        CharSequence phone = vm.getPhone().get();
                                        if (phone != null && phone.length() != 0) {
                                            allChecks = true;
                                        } else {
                                            block = (scope, continuation) -> new ItemLabelRequiredEmitter(vm).invoke((Continuation) continuation);
                                            BaseViewModel.asyncScoped(vm, null, block, 1, null);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if(allChecks){
                        // With every field filled: if pickup is set, go to ChefCreationFragment
                        // when isDateValid is true, otherwise PrepMealAvailabilityFragment. If pickup is
                        // not set, go to ChefCreationTypeFragment.
                        if(((RenveVexFragment2.this.getViewModel()).isPickupSet())){
                            act = (RenveVexAct) this.requireActivity();
                            // isDateValid is a plain field on the view model and is read only when
                            // pickup is set.
                            next = (this.getViewModel()).isDateValid ? new ChefCreationFragment() : new PrepMealAvailabilityFragment();
                        }else {
                            act = (RenveVexAct) this.requireActivity();
                            next = new ChefCreationTypeFragment();
                        }
                        // Both outcomes use the same replaceFragment arguments as the firstImage
                        // branch.
                        RenveVexAct.replaceFragment(act, next, true, null, 4);
                    }
                }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to EasyImage whatever its request code.
        EasyImage var4 = this.mediaPicker;
        if (var4 != null) {
            FragmentActivity var10002 = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(var10002, "requireActivity()");
            var4.handleActivityResult(requestCode, resultCode, data, var10002, new EasyImage.Callbacks() {
                // Picker errors and cancellations are ignored, leaving postalCode as it was.
                @Override
                public void onImagePickerError(Throwable error, MediaSource eventSource) {

                }

                @Override
                public void onCanceled(MediaSource eventSource) {

                }

                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource eventSource) {
                    // Zero or several files leave postalCode unchanged; one file stores its
                    // absolute path, which the save check then finds filled.
                    if (imageFiles.length == 1) {
                        ((RenveVexFragment2.this.getViewModel()).getPostalCode()).set(imageFiles[0].file.getAbsolutePath());
                    }
                }
            });
        } else {
            // Reached when a result arrives before initViews has built the picker.
            Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
            throw null;
        }
    }
}
