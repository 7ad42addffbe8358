/*
 * Screen for adding a menu item or editing an existing one, working through a MenuVM that is
 * obtained lazily from the store and factory providers. onViewReady reads the section and item ids
 * from the arguments; with an item id it finds that item in the view model's menu list, copies its
 * fields and matching labels into the view model, keeps a JSON-made copy, and registers a
 * BackPressCallback that puts the copy back. onClick checks the form fields in a fixed order and
 * then starts one of three save coroutines, depending on which ids are set. handleState pops the
 * back stack once a SubMenu success arrives. The photo button goes through a permission request
 * whose handler opens the EasyImage picker, and onActivityResult stores the chosen file path in
 * the view model.
 */
package app.restaurant.ui;

import kotlin.coroutines.Continuation;


import pl.aprilapps.easyphotopicker.MediaSource;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.bindingadapters.JsonConfig;
import app.bindingadapters.JsonDecodeConfig;
import app.bindingadapters.MiscUtilKt;
import app.databinding.MenuEditorBinding;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import app.permissions.PermissionRequestFactory;
import app.profileedit.LabelSelectionSheet;
import app.restaurant.tasks.DescriptionRequiredContinuationKt;
import app.restaurant.tasks.DurationRequiredContinuationKt;
import app.restaurant.tasks.ImageRequiredContinuationKt;
import app.restaurant.tasks.LabelRequiredContinuationKt;
import app.restaurant.tasks.MenuEditItemContinuationKt;
import app.restaurant.tasks.MenuVMAddItemCoroutine;
import app.restaurant.tasks.MenuVMAddMenuSectionCoroutine;
import app.restaurant.tasks.NameRequiredContinuationKt;
import app.restaurant.tasks.PriceRequiredContinuationKt;
import app.ui.click.SpecialCharFilter;

import com.lorlavex.R;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.MenuLabel;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class AddMenuItemFragment extends BaseFragment<MenuEditorBinding, MenuVM> {
   public static final int DEFAULT_INDEX;
   /**
    * Set to true in the constructor and never changed; it is what hasLoadingState returns.
    */
   public final boolean keepAliveState;
   /**
    * Id of the MenuModel section the item belongs to, read from the arguments; when it is null or
    * empty, saving runs the add-section coroutine instead of adding or editing an item.
    */
   public String sectionId;
   /**
    * Id of the item being edited; when it is non-empty, onViewReady runs in edit mode, and when it
    * is empty but a section id is set, saving adds a new item to that section.
    */
   public String subMenuId;
   /**
    * Resolved only by getViewModel, so no MenuVM exists until the first call.
    */
   public final Lazy viewModelDelegate;
   /**
    * Independent copy of the edited item, made before the form can change the original;
    * BackPressCallback writes it back into the section's list. It stays null in add mode and when
    * the item was not found.
    */
   public SubMenu selectedSubMenu;
   /**
    * Built at the end of onViewReady; onActivityResult and PermissionResultHandler throw an
    * uninitialized-property exception if they run before that.
    */
   public EasyImage mediaPicker;
   /**
    * Emptied by clearViewCache when the view is destroyed.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public AddMenuItemFragment() {
      super(R.layout.frag_add_menu_item);
      this.keepAliveState = true;
      // The view model is built from the fragment-held store provider, the fragment's default
      // creation extras and the factory provider; nothing is created until the delegate is first
      // read.
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MenuVM.class), new ActivityViewModelStoreProvider(this), this::getDefaultViewModelCreationExtras, new ActivityProvider(this));
   }

   @Override
   public void onViewReady() {
      // Arguments are optional. Without a bundle, neither id is read and resetFilters is not
      // called, so whatever the view model already holds stays on the form.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Each id is overwritten only when its key is present, so an id set earlier survives a
         // bundle that lacks the key.
         if (arguments.containsKey("sectionId")) {
            this.sectionId = arguments.getString("sectionId");
         }

         if (arguments.containsKey("subMenuId")) {
            this.subMenuId = arguments.getString("subMenuId");
         }

         // idMissing is 1 when subMenuId is null or empty, which selects add mode (resetFilters);
         // otherwise the edit branch below loads the item.
         String editedId = this.subMenuId;
         byte idMissing;
         if (editedId != null && editedId.length() != 0) {
            idMissing = 0;
         } else {
            idMissing = 1;
         }

         if (idMissing == 0) {
            // Takes the first section whose id equals sectionId. Intrinsics.areEqual is null-safe,
            // so a null sectionId matches a section whose id is also null. A null list or no match
            // leaves section null.
            Iterable<MenuModel> sections = (List<MenuModel>)this.getViewModel().menuItems.getValue();
            MenuModel section;
            if (sections != null) {
               Iterator<MenuModel> sectionIterator = sections.iterator();

               while(true) {
                  MenuModel candidate;
                  if (sectionIterator.hasNext()) {
                     candidate = sectionIterator.next();
                     if (!Intrinsics.areEqual(candidate.getId(), this.sectionId)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }

                  section = candidate;
                  break;
               }
            } else {
               section = null;
            }

            // The found item is wrapped in a Ref.ObjectRef that is passed to BackPressCallback,
            // which then looks the same object up in the section's list.
            Ref.ObjectRef<SubMenu> editedRef = new Ref.ObjectRef<>();
            SubMenu found;
            List<SubMenu> items;
            // Takes the first item in the section whose subMenuId equals subMenuId. A missing
            // section, a null item list or no match leaves found null, and then no field is copied
            // into the form.
            if (section != null && (items = section.getItems()) != null) {
               Iterator<SubMenu> itemIterator = items.iterator();
               SubMenu candidate;
               do {
                  if (!itemIterator.hasNext()) {
                     candidate = null;
                     break;
                  }

                  candidate = itemIterator.next();
               } while(!Intrinsics.areEqual(candidate.getSubMenuId(), this.subMenuId));

               found = candidate;
            } else {
               found = null;
            }

            editedRef.element = found;
            MenuVM viewModel = this.getViewModel();
            SubMenu edited = editedRef.element;
            if (edited != null) {
               // Fields are copied as coded: name into itemDescription, price into itemPrice,
               // preparation time into itemCalories, description into itemImage and image into
               // itemCode. The save checks in onClick read them back under these same view-model
               // names.
               viewModel.itemDescription.set(edited.getName());
               viewModel.itemPrice.set(edited.getPrice());
               viewModel.itemCalories.set(edited.getPreparationTime());
               viewModel.itemImage.set(edited.getDescription());
               viewModel.itemCode.set(edited.getImage());
               // These LiveData updates use postValue, so they reach observers on the main thread
               // after this method returns; the ObservableField sets above take effect at once.
               viewModel.showAllItems.postValue(edited.isAvailableForOrder());
               MutableLiveData<Boolean> categoryMode = viewModel.categoryMode;
               Collection<?> category = edited.getCategory();
               // Category mode is switched on only when the item has a non-null, non-empty
               // category list.
               categoryMode.postValue(!(category == null || category.isEmpty()));
               viewModel.categories.postValue(edited.getCategory());
               viewModel.ingredients.postValue(edited.getIngredients());
               // Every label is first unselected, so only the labels that match this item end up
               // selected after the loop below.
               List<FoodieLabelResModel> labels = (List<FoodieLabelResModel>)viewModel.foodieLabels.getValue();
               if (labels != null) {
                  for (FoodieLabelResModel label : labels) {
                     label.setSelected(false);
                  }
               }

               MutableLiveData foodieLabels = viewModel.foodieLabels;
               // Posting the same list again tells observers that the selection flags inside it
               // changed in place.
               foodieLabels.postValue(foodieLabels.getValue());
               // labelText collects the name of each matching menu label, each followed by ", ".
               StringBuilder labelText = new StringBuilder();
               List<FoodieLabelResModel> selectedLabels = (List<FoodieLabelResModel>)viewModel.foodieLabels.getValue();
               if (selectedLabels != null) {
                  // For each view-model label, every menu label of the item is scanned, so a label
                  // that matches several menu labels appends a name once per match.
                  for (FoodieLabelResModel label : selectedLabels) {
                     List<MenuLabel> menuLabels = edited.getMenuLabel();
                     if (menuLabels != null) {
                        for (MenuLabel menuLabel : menuLabels) {
                           // A match means the label's id equals the menu label's customId; a null
                           // menu label is compared as null.
                           if (Intrinsics.areEqual(label.getId(), menuLabel == null ? null : menuLabel.getCustomId())) {
                              label.setSelected(true);
                              labelText.append(menuLabel.getName() + ", ");
                           }
                        }
                     }

                     boolean endsWithSeparator = StringsKt.endsWith(labelText, ", ", false);
                     int length = labelText.length();
                     if (endsWithSeparator) {
                        length -= 2;
                     }

                     labelText.subSequence(0, length);
                  }
               }

               MutableLiveData refreshedLabels = viewModel.foodieLabels;
               refreshedLabels.postValue(refreshedLabels.getValue());
               // Example: matches named A and B build "A, B, ", and itemNote receives "A, B".
               viewModel.itemNote.set(StringsKt.removeSuffix(labelText.toString(), ", "));
            }

            // Round-trips the item through JSON to keep an independent copy that is put back on back press
            Object editedValue = editedRef.element;
            Json encoder = JsonKt.Json(Json.Default, JsonConfig.INSTANCE);
            // Encoding uses the JsonConfig settings and decoding uses JsonDecodeConfig; because
            // the serializer is built for a nullable SubMenu, a null item turns into "null" and
            // decodes back to null.
            String encoded = encoder.encodeToString(SerializersKt.serializer(encoder.getSerializersModule(), Reflection.nullableTypeOf(SubMenu.class)), editedValue).toString();
            Json decoder = JsonKt.Json(Json.Default, JsonDecodeConfig.INSTANCE);
            this.selectedSubMenu = (SubMenu)decoder.decodeFromString(SerializersKt.serializer(decoder.getSerializersModule(), Reflection.nullableTypeOf(SubMenu.class)), encoded);
            // Registered only in edit mode, with this fragment's view as lifecycle owner, so the
            // dispatcher drops it when the view is destroyed.
            this.requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(section, editedRef, this));
         } else {
            // Add mode calls resetFilters on the view model instead of loading an item.
            this.getViewModel().resetFilters();
         }
      }

      // The picker is built on every view, in both add and edit mode, with single selection only,
      // so it already exists when the photo button can be tapped.
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      EasyImage.Builder pickerBuilder = new EasyImage.Builder(context);
      pickerBuilder.allowMultiple = false;
      this.mediaPicker = pickerBuilder.build();
      ((MenuEditorBinding)this.getBinding()).addressInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new SpecialCharFilter()});
   }

   @Override
   public void handleState(ApiRenderState apiRenderState) {
      Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
      // Loading shows the spinner. Error hides it itself and returns early. Every other state,
      // including both kinds of Success, ends in hideLoading below.
      if (apiRenderState instanceof ApiRenderState.Loading) {
         this.showLoading();
      } else {
         if (apiRenderState instanceof ApiRenderState.Success) {
            // Only a SubMenu payload counts as a finished save. The keyboard is hidden, then
            // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE (1) removes every back
            // stack entry.
            if (((ApiRenderState.Success)apiRenderState).data instanceof SubMenu) {
               View currentFocus = this.requireActivity().getCurrentFocus();
               if (currentFocus != null) {
                  MiscUtilKt.hideKeyboard(currentFocus);
               }

               this.requireActivity().getSupportFragmentManager().popBackStack((String)null, 1);
            }
         } else if (apiRenderState instanceof ApiRenderState.Error) {
            this.hideLoading();
            Number messageRes = ((ApiRenderState.Error)apiRenderState).messageRes;
            // An error without a message resource only hides the loader.
            if (messageRes == null) {
               return;
            }

            String message = this.getString(messageRes.intValue());
            Intrinsics.checkNotNullExpressionValue(message, "getString(it)");
            BaseFragment.showErrorSnackbar$default(this, message, null, null, 6, null);
            return;
         }

         this.hideLoading();
      }
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      if (Intrinsics.areEqual(v, ((MenuEditorBinding)this.getBinding()).iconAction)) {
         // Goes through the activity's back dispatch, so in edit mode BackPressCallback restores
         // the saved copy before the pop.
         this.requireActivity().onBackPressed();
      } else if (Intrinsics.areEqual(v, ((MenuEditorBinding)this.getBinding()).emailInput)) {
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         // The emailInput field holds the preparation duration: the sheet's listener writes the
         // chosen text into it.
         DurationPickerSheet durationSheet = new DurationPickerSheet(context);
         durationSheet.setSelectionListener(new DurationPickerSheet.DurationSelectionListener() {
            @Override
            public void onDurationSelected(String duration) {
               ((MenuEditorBinding)AddMenuItemFragment.this.getBinding()).emailInput.setText(duration);
            }
         });
         durationSheet.showSheet();
      } else if (Intrinsics.areEqual(v, ((MenuEditorBinding)this.getBinding()).avatarImage)) {
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         // The photo tap starts a permission request whose configurator sets the permissions and a
         // handler that opens mediaPicker once they are granted; the returned request is kept in
         // resultHandler.
         this.resultHandler = PermissionRequestFactory.create(activity, this, new PermissionRequestConfigurator(this));
      } else if (Intrinsics.areEqual(v, ((MenuEditorBinding)this.getBinding()).saveButton)) {
         MenuVM viewModel = this.getViewModel();
         // The ids are read into locals so the save lambdas capture their values at click time.
         String section = this.sectionId;
         String edited = this.subMenuId;
         // selectedLabel is the first label marked selected, or null; only whether one exists is
         // checked.
         Iterable<FoodieLabelResModel> labels = (List<FoodieLabelResModel>)viewModel.foodieLabels.getValue();
         FoodieLabelResModel selectedLabel;
         if (labels != null) {
            Iterator<FoodieLabelResModel> labelIterator = labels.iterator();

            while(true) {
               FoodieLabelResModel candidate;
               if (labelIterator.hasNext()) {
                  candidate = labelIterator.next();
                  if (!candidate.isSelected()) {
                     continue;
                  }
               } else {
                  candidate = null;
               }

               selectedLabel = candidate;
               break;
            }
         } else {
            selectedLabel = null;
         }

         // Checks stop at the first empty field, in the order image (itemCode), name
         // (itemDescription), price, duration (itemCalories), label, description (itemImage). Each
         // failure launches its own require coroutine on the view model and saves nothing. For
         // example, an empty itemCode launches requireImage, and none of the later fields is
         // checked.
         boolean valid;
         CharSequence image = viewModel.itemCode.get();
         if (image == null || image.length() == 0) {
            BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> ImageRequiredContinuationKt.requireImage(viewModel, (Continuation) c), 1, null);
            valid = false;
         } else {
            CharSequence name = viewModel.itemDescription.get();
            if (name == null || name.length() == 0) {
               BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> NameRequiredContinuationKt.requireName(viewModel, (Continuation) c), 1, null);
               valid = false;
            } else {
               CharSequence price = viewModel.itemPrice.get();
               if (price == null || price.length() == 0) {
                  BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> PriceRequiredContinuationKt.requirePrice(viewModel, (Continuation) c), 1, null);
                  valid = false;
               } else {
                  CharSequence duration = viewModel.itemCalories.get();
                  if (duration == null || duration.length() == 0) {
                     BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> DurationRequiredContinuationKt.requireDuration(viewModel, (Continuation) c), 1, null);
                     valid = false;
                  } else if (selectedLabel == null) {
                     BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> LabelRequiredContinuationKt.requireLabel(viewModel, (Continuation) c), 1, null);
                     valid = false;
                  } else {
                     CharSequence description = viewModel.itemImage.get();
                     if (description != null && description.length() != 0) {
                        valid = true;
                     } else {
                        BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> DescriptionRequiredContinuationKt.requireDescription(viewModel, (Continuation) c), 1, null);
                        valid = false;
                     }
                  }
               }
            }
         }

         if (valid) {
            // No section id runs the add-section coroutine, a section without an item id adds an
            // item to that section, and both ids edit that item. Note that the section check comes
            // first, so an item id without a section id still runs the add-section coroutine.
            if (section == null || section.length() == 0) {
               BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> new MenuVMAddMenuSectionCoroutine(viewModel).invoke((Continuation) c), 1, null);
            } else if (edited == null || edited.length() == 0) {
               BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> new MenuVMAddItemCoroutine(viewModel, section).invoke((Continuation) c), 1, null);
            } else {
               BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> MenuEditItemContinuationKt.MenuEditItemContinuation(viewModel, edited, section, (Continuation) c), 1, null);
            }
         }
      } else if (Intrinsics.areEqual(v, ((MenuEditorBinding)this.getBinding()).iconLeft)) {
         // Opens the extra-ingredients screen through the hosting activity, which must be an
         // AddMenuAct or the cast throws.
         AddMenuAct.showFragment$default((AddMenuAct)this.requireActivity(), new MenuExtraIngredientsFragment(), true, false, 4);
      } else if (Intrinsics.areEqual(v, ((MenuEditorBinding)this.getBinding()).iconRight)) {
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         // The sheet gets the view model's label list; its confirm callback stores the returned
         // names in itemNote with any trailing ", " removed.
         LabelSelectionSheet labelSheet = new LabelSelectionSheet(context, false, 2);
         labelSheet.setLabels(this.getViewModel().foodieLabels.getValue(), "");
         labelSheet.setConfirmListener(new LabelSelectionSheet.OnSelectionListener() {
            @Override
            public void onSelected(String values) {
               Intrinsics.checkNotNullParameter(values, "values");
               AddMenuItemFragment.this.getViewModel().itemNote.set(StringsKt.removeSuffix(values, ", "));
            }
         }, false);
         labelSheet.showSheet();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is cleared after the base teardown so no views are kept for the next view
      // instance.
      this.clearViewCache();
   }

   @Override
   public MenuVM getViewModel() {
      // The first call creates or fetches the MenuVM through the lazy delegate; later calls return
      // the same instance.
      return (MenuVM)this.viewModelDelegate.getValue();
   }

   @Override
   public boolean hasLoadingState() {
      return this.keepAliveState;
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Throws if a result arrives before onViewReady has built the picker.
      EasyImage picker = this.mediaPicker;
      if (picker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
         throw null;
      }

      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // EasyImage interprets the result. A file path is stored only when exactly one image comes
      // back, and it goes into itemCode, the field the save check treats as the image. Cancel and
      // error callbacks do nothing.
      picker.handleActivityResult(requestCode, resultCode, data, activity, new EasyImage.Callback() {
         @Override
         public void onImagesPicked(MediaFile[] images, MediaSource source) {
            if (images.length == 1) {
               AddMenuItemFragment.this.getViewModel().itemCode.set(images[0].file.getAbsolutePath());
            }

         }

         @Override
         public void onCanceled(MediaSource source) {
         }

         @Override
         public void onError(Throwable error, MediaSource source) {
         }
      });
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
