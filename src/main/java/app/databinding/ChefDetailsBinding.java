/*
 * Binds a chef creation view model, a click listener and a loading flag to a detail layout of
 * texts, images, buttons and a progress bar. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads viewModel.chef and viewModel.labels, derives texts and visibilities, and
 * writes only to views whose inputs changed. The chef and labels LiveData registrations are made
 * inside executeBindings, so a new view model is observed only after the next pass. The
 * constructor ends with invalidateAll so the first pass runs every branch.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.GroupOffer;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.core.domain.Locations;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.UserChefCreationVm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageLoader;
import app.bindingadapters.MiscUtilKt;
import strings.StringFormatter;

import java.util.Date;
import java.util.List;

public class ChefDetailsBinding extends ChefCreationBaseBinding {

  /**
   * Maps layout ids of views without binding expressions to their slots in the bindings array;
   * mapBindings fills slots 21 to 31 from this table, while slots 0 to 20 come from the views'
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_vk, 21);
    sViewsWithIds.put(R.id.line1, 22);
    sViewsWithIds.put(R.id.line2, 23);
    sViewsWithIds.put(R.id.tv_title, 24);
    sViewsWithIds.put(R.id.tv_description_static, 25);
    sViewsWithIds.put(R.id.tv_labels_static, 26);
    sViewsWithIds.put(R.id.tv_dish_live_static, 27);
    sViewsWithIds.put(R.id.tv_pickup_from_static, 28);
    sViewsWithIds.put(R.id.cv_pickup_from, 29);
    sViewsWithIds.put(R.id.rv_group_offer, 30);
    sViewsWithIds.put(R.id.rv_extra_ingredients, 31);
  }

  /**
   * Reusable wrapper attached to the clickable views; executeBindings creates it once and swaps
   * its delegate when clickListener changes, so the same instance stays attached.
   */
  public OnClickListenerImpl onClickListenerImpl;

  // bit 0: isLoading, 1: viewModel.chef, 2: viewModel.labels, 3: viewModel, 4: clickListener, 5: full rebind
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final MaterialTextView mboundView16;
  /**
   * Unnamed bound text in slot 8 shows the chef quantity and is hidden when the quantity is the
   * string "0"; mboundView16 above shows the location address.
   */
  @NonNull
  public final MaterialTextView mboundView8;

    // Views and variables this class uses under these names.
    public final MaterialTextView activeUntilText;
    public final MaterialTextView availableLabelText;
    public final MaterialTextView availableText;
    public final ShapeableImageView avatarImage;
    public final MaterialButton cancelButton;
    /**
     * Null clears the click listeners of the save, cancel, photo, avatar and restaurant name views
     * on the next pass.
     */
    public View.OnClickListener clickListener;
    public final MaterialTextView descriptionText;
    public final View divider;
    public final MaterialTextView extraIngredientsLabelText;
    public final MaterialTextView groupOfferLabelText;
    /**
     * Registered as observed field 0 by setVariable; a null field or a null value counts as not
     * loading.
     */
    public ObservableField<Boolean> isLoading;
    public final MaterialTextView labelsText;
    public final MaterialTextView nameText;
    public final AppCompatImageView photoImage;
    public final MaterialTextView pickupTimeLabelText;
    public final MaterialTextView pickupTimeText;
    public final MaterialTextView priceText;
    public final LinearProgressIndicator progressIndicator;
    public final MaterialTextView restaurantNameText;
    public final MaterialButton saveButton;
    /**
     * Its chef and labels LiveData are registered as observed fields 1 and 2 only when
     * executeBindings runs.
     */
    public UserChefCreationVm viewModel;

  public ChefDetailsBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 32 is the total slot count: indices 0 to 20 for tagged views and 21 to 31 for the ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private ChefDetailsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 3 is the number of observed-field slots: 0 for isLoading, 1 for viewModel.chef and 2 for
    // viewModel.labels, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[19]
        , (MaterialButton) bindings[20]
        , (MaterialCardView) bindings[29]
        , (AppCompatImageView) bindings[1]
        , (ShapeableImageView) bindings[4]
        , (AppCompatImageView) bindings[21]
        , (View) bindings[7]
        , (Guideline) bindings[22]
        , (Guideline) bindings[23]
        , (LinearProgressIndicator) bindings[2]
        , (RecyclerView) bindings[31]
        , (RecyclerView) bindings[30]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[25]
        , (MaterialTextView) bindings[18]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[27]
        , (MaterialTextView) bindings[17]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[26]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[28]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[24]);
        // These are the same view objects handed to the parent, kept under readable names; the
        // indices must match the super call, for example slot 13 is the active-until text in both
        // places.
        this.activeUntilText = (MaterialTextView) bindings[13];
        this.availableLabelText = (MaterialTextView) bindings[5];
        this.availableText = (MaterialTextView) bindings[6];
        this.avatarImage = (ShapeableImageView) bindings[4];
        this.cancelButton = (MaterialButton) bindings[20];
        this.descriptionText = (MaterialTextView) bindings[11];
        this.divider = (View) bindings[7];
        this.extraIngredientsLabelText = (MaterialTextView) bindings[18];
        this.groupOfferLabelText = (MaterialTextView) bindings[17];
        this.labelsText = (MaterialTextView) bindings[12];
        this.nameText = (MaterialTextView) bindings[9];
        this.photoImage = (AppCompatImageView) bindings[1];
        this.pickupTimeLabelText = (MaterialTextView) bindings[14];
        this.pickupTimeText = (MaterialTextView) bindings[15];
        this.priceText = (MaterialTextView) bindings[10];
        this.progressIndicator = (LinearProgressIndicator) bindings[2];
        this.restaurantNameText = (MaterialTextView) bindings[3];
        this.saveButton = (MaterialButton) bindings[19];
    // Clearing the tags that marked views for binding frees the views' tags once mapping is done.
    this.saveButton.setTag(null);
    this.cancelButton.setTag(null);
    this.photoImage.setTag(null);
    this.avatarImage.setTag(null);
    this.divider.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView16 = (MaterialTextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView8 = (MaterialTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.progressIndicator.setTag(null);
    this.availableLabelText.setTag(null);
    this.availableText.setTag(null);
    this.descriptionText.setTag(null);
    this.extraIngredientsLabelText.setTag(null);
    this.activeUntilText.setTag(null);
    this.groupOfferLabelText.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.labelsText.setTag(null);
    this.pickupTimeText.setTag(null);
    this.pickupTimeLabelText.setTag(null);
    this.restaurantNameText.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets later lookups from the root
    // view return this instance instead of binding again.
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1, which marked every bit, with only the full-rebind bit and schedules
    // the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the full-rebind bit 0x20 from invalidateAll, means executeBindings
    // still has work to do.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 5 is set; each input mask tested in executeBindings (0x2e, 0x2a, 0x2c, 0x30,
      // 0x21) includes 0x20, so this one bit makes every branch run.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; an
    // unknown slot returns false so no rebind is requested.
    switch (localFieldId) {
      case 0:
        return onChangeIsLoading((ObservableField) object, fieldId);
      case 1:
        return onChangeViewModelChef((LiveData) object, fieldId);
      case 2:
        return onChangeViewModelLabels((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsLoading(final ObservableField isLoading, final int fieldId) {
    boolean changed = false;
    // fieldId 0 means the whole observable changed; a change reported for any other field id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  private boolean onChangeViewModelChef(final LiveData viewModelChef, final int fieldId) {
    boolean changed = false;
    // Same rule as for isLoading: only a whole-value change marks bit 1, the chef bit.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        changed = true;
      }
    }
    return changed;
  }

  private boolean onChangeViewModelLabels(final LiveData viewModelLabels, final int fieldId) {
    boolean changed = false;
    // Same rule again, marking bit 2 for the labels.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // 44, 9 and 35 are the variable ids this layout accepts; any other id returns false so the
    // caller knows this binding has no such variable.
    if (44 == variableId) {
      // Only bit 3 is marked here; the chef and labels LiveData of the new model are registered
      // later, inside executeBindings.
      this.viewModel = (UserChefCreationVm) variable;
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    } else if (9 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    } else {
      if (35 != variableId) {
        return false;
      }
      ObservableField isLoadingField = (ObservableField) variable;
      // Using slot 0 again stops observing any previous isLoading field, so only the latest one
      // reaches onFieldChange.
      updateRegistration(0, isLoadingField);
      this.isLoading = isLoadingField;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing the flags under the lock means a change arriving while views are
      // updated sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Variables are read once into locals so one pass works on a consistent set even if a setter
    // runs meanwhile.
    UserChefCreationVm viewModel = this.viewModel;
    View.OnClickListener clickListener = this.clickListener;
    ObservableField<Boolean> isLoading = this.isLoading;
    int quantityTextVisibility;
    Chef chef;
    Integer available;
    String pickupTime;
    String name;
    String priceString;
    int availabilityVisibility;
    String quantity;
    boolean isSignatureDish;
    String labelsValue;
    String restaurantName;
    boolean isQuantityZero;
    String image;
    int groupOffersVisibility;
    LiveData<Chef> chefLiveData;
    int ingredientsVisibility;
    String availableString;
    String description;
    String quantityString;
    String address;
    int pickupVisibility;
    // 0x2e covers the chef, labels, view model and full-rebind bits; when none is set, all chef
    // and label values stay null or 0 and their views are not touched.
    if ((0x2eL & dirtyFlags) != 0L) {
      // 0x2a is chef, view model or full rebind, so a labels-only change skips re-reading the
      // chef.
      long chefFlags = 0x2aL & dirtyFlags;
      if (chefFlags != 0L) {
        if (viewModel != null) {
          chefLiveData = viewModel.chef;
        } else {
          chefLiveData = null;
        }
        // Registers the current chef LiveData in slot 1, replacing one from an older view model,
        // so later chef updates reach onChangeViewModelChef.
        updateLiveDataRegistration(1, chefLiveData);
        if (chefLiveData != null) {
          chef = chefLiveData.getValue();
        } else {
          chef = null;
        }
        Locations locations;
        List<GroupOffer> groupOffers;
        Chef.Restaurant restaurant;
        List<IngredientsModel> ingredients;
        String price;
        String pickup;
        String dishAvailability;
        // A null chef leaves every field null, so texts are cleared and list-based labels stay
        // visible as if their lists were non-empty.
        if (chef != null) {
          locations = chef.getLocations();
          quantity = chef.getQuantity();
          groupOffers = chef.getGroupOffers();
          name = chef.getName();
          image = chef.getImage();
          description = chef.getDescription();
          restaurant = chef.getRestaurant();
          pickup = chef.getPickup();
          dishAvailability = chef.getDishAvailability();
          price = chef.getPrice();
          ingredients = chef.getIngredients();
          available = chef.getAvailable();
        } else {
          quantity = null;
          price = null;
          pickup = null;
          locations = null;
          groupOffers = null;
          name = null;
          image = null;
          description = null;
          restaurant = null;
          ingredients = null;
          available = null;
          dishAvailability = null;
        }
        if (locations != null) {
          address = locations.getAddress();
        } else {
          address = null;
        }
        if (quantity != null) {
          // Quantity is a string, so only the exact text "0" counts as zero; "00" or " 0" do not.
          isQuantityZero = quantity.equals("0");
          quantityString = quantity;
        } else {
          isQuantityZero = false;
          quantityString = null;
        }
        // Bits from 0x40 upward exist only in this local copy and choose which derived values are
        // computed below; 0x100000 asks for the available check when quantity is not zero.
        if (chefFlags != 0L) {
          if (isQuantityZero) {
            dirtyFlags = dirtyFlags | 0x80L | 0x200000L;
          } else {
            dirtyFlags = dirtyFlags | 0x40L | 0x100000L;
          }
        }
        // For a non-signature dish, 0x800 selects the date-only active-until text when quantity is
        // zero, and 0x400 selects the quantity-and-time text otherwise.
        if (!"signature_dish".equals(dishAvailability)) {
          if (isQuantityZero) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        int quantityEqualsZero;
        if ("0".equals(quantity)) {
          quantityEqualsZero = 1;
        } else {
          quantityEqualsZero = 0;
        }
        priceString = StringFormatter.concat("$", price);
        if ((dirtyFlags & 0x2aL) != 0L) {
          dirtyFlags |= quantityEqualsZero != 0 ? 32768L : 16384L;
        }
        boolean groupOffersEmpty;
        // A null list counts as non-empty, so the group offer label stays visible when the chef
        // has no list at all.
        if (groupOffers != null) {
          groupOffersEmpty = groupOffers.isEmpty();
        } else {
          groupOffersEmpty = false;
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
          dirtyFlags |= groupOffersEmpty ? 8388608L : 4194304L;
        }
        restaurantName = restaurant != null ? restaurant.getName() : null;
        Date date;
        // Pickup is parsed as day-month-year with 24-hour time and shown as day, short month name,
        // year and 12-hour time with AM/PM; a null view model, a null pickup or a failed parse
        // leaves the text null.
        if (viewModel != null && pickup != null
            && (date = MiscUtilKt.parseDate(pickup, "dd-MM-yyyy HH:mm", false)) != null) {
          pickupTime = MiscUtilKt.formatMillis(date.getTime(), "dd MMM yyyy hh:mm a");
        } else {
          pickupTime = null;
        }
        boolean pickupEmpty;
        if (pickup != null) {
          pickupEmpty = pickup.isEmpty();
        } else {
          pickupEmpty = false;
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
          dirtyFlags |= pickupEmpty ? 512L : 256L;
        }
        if (dishAvailability != null) {
          isSignatureDish = dishAvailability.equals("signature_dish");
        } else {
          isSignatureDish = false;
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
          if (isSignatureDish) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
        boolean ingredientsEmpty;
        if (ingredients != null) {
          ingredientsEmpty = ingredients.isEmpty();
        } else {
          ingredientsEmpty = false;
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
          dirtyFlags |= ingredientsEmpty ? 131072L : 65536L;
        }
        availableString = available != null ? available.toString() : null;
        // 8 is View.GONE and 0 is View.VISIBLE; ingredients start hidden and are shown unless the
        // list is empty, so a null list shows the label.
        ingredientsVisibility = 8;
        // The divider and both availability views share this value and are hidden only when
        // quantity is "0".
        availabilityVisibility = isQuantityZero ? 8 : 0;
        // Same test as isQuantityZero, computed separately; it hides the quantity text in
        // mboundView8.
        quantityTextVisibility = quantityEqualsZero != 0 ? 8 : 0;
        groupOffersVisibility = groupOffersEmpty ? 8 : 0;
        // An empty pickup hides both pickup views, while a null pickup keeps them visible.
        pickupVisibility = pickupEmpty ? 8 : 0;
        if (!ingredientsEmpty) {
          ingredientsVisibility = 0;
        }
      } else {
        // Only the labels changed: chef-derived values are reset but not applied, since the chef
        // view updates below test the 0x2a mask.
        isSignatureDish = false;
        pickupTime = null;
        pickupVisibility = 0;
        quantity = null;
        restaurantName = null;
        chef = null;
        description = null;
        availableString = null;
        ingredientsVisibility = 0;
        availabilityVisibility = 0;
        chefLiveData = null;
        quantityTextVisibility = 0;
        address = null;
        isQuantityZero = false;
        name = null;
        priceString = null;
        groupOffersVisibility = 0;
        quantityString = null;
        image = null;
        available = null;
      }
      // 0x2c is labels, view model or full rebind, so a chef-only change does not re-read the
      // labels.
      if ((dirtyFlags & 0x2cL) != 0L) {
        LiveData<String> labelsLiveData;
        if (viewModel != null) {
          labelsLiveData = viewModel.labels;
        } else {
          labelsLiveData = null;
        }
        // Slot 2 now follows the labels LiveData of the current view model.
        updateLiveDataRegistration(2, labelsLiveData);
        if (labelsLiveData != null) {
          labelsValue = labelsLiveData.getValue();
        } else {
          labelsValue = null;
        }
      } else {
        labelsValue = null;
      }
    } else {
      quantityTextVisibility = 0;
      chefLiveData = null;
      chef = null;
      available = null;
      pickupTime = null;
      restaurantName = null;
      name = null;
      pickupVisibility = 0;
      priceString = null;
      ingredientsVisibility = 0;
      labelsValue = null;
      quantity = null;
      quantityString = null;
      availabilityVisibility = 0;
      address = null;
      isQuantityZero = false;
      description = null;
      image = null;
      groupOffersVisibility = 0;
      isSignatureDish = false;
      availableString = null;
    }
    OnClickListenerImpl listenerImpl;
    // 0x30 is click listener or full rebind; a null listener yields a null wrapper, which removes
    // the click handlers.
    if ((dirtyFlags & 0x30L) != 0L && clickListener != null) {
      listenerImpl = onClickListenerImpl;
      if (listenerImpl == null) {
        listenerImpl = new OnClickListenerImpl();
        onClickListenerImpl = listenerImpl;
      }
      listenerImpl.value = clickListener;
    } else {
      listenerImpl = null;
    }
    // 0x21 is isLoading or full rebind.
    long loadingFlags = dirtyFlags & 0x21L;
    int progressVisibility;
    if (loadingFlags != 0L) {
      Boolean loadingValue;
      if (isLoading != null) {
        loadingValue = isLoading.get();
      } else {
        loadingValue = null;
      }
      boolean loading;
      if (loadingValue != null) {
        loading = loadingValue;
      } else {
        loading = false;
      }
      if (loadingFlags != 0L) {
        dirtyFlags |= loading ? 33554432L : 16777216L;
      }
      // When not loading the progress bar becomes INVISIBLE (4) and keeps its layout space; when
      // loading it becomes VISIBLE (0).
      if (!loading) {
        progressVisibility = 4;
      } else {
        progressVisibility = 0;
      }
    } else {
      progressVisibility = 0;
    }
    String activeUntilString;
    boolean enabled;
    String activeUntilDateString;
    String dishesActiveUntilString;
    // 0x80c00 is set only when the chef branch ran and chose a time-based text: 0x80000 for a
    // signature dish, 0x400 or 0x800 for the other two cases.
    if ((dirtyFlags & 0x80c00L) != 0L) {
      if (viewModel != null) {
        chefLiveData = viewModel.chef;
      }
      updateLiveDataRegistration(1, chefLiveData);
      if (chefLiveData != null) {
        chef = chefLiveData.getValue();
      }
      // Quantity is read again from the current chef value for the format strings below.
      if ((0x80400L & dirtyFlags) != 0L && chef != null) {
        quantity = chef.getQuantity();
      }
      // 0xc00 marks a non-signature dish, whose texts use the end date and time.
      long timeFlags = 0xc00L & dirtyFlags;
      String endTime = timeFlags != 0L && chef != null ? chef.getEndTime() : null;
      String validUntil = chef != null ? chef.getValidUntil() : null;
      // Signature dish: the text combines quantity with validUntil parsed as day-month-year and
      // shown as day, short month and year; a failed parse passes null into the format string.
      if ((dirtyFlags & 0x80000L) != 0L) {
        Date date;
        String formattedDate;
        if (viewModel != null && validUntil != null
            && (date = MiscUtilKt.parseDate(validUntil, "dd-MM-yyyy", false)) != null) {
          formattedDate = MiscUtilKt.formatMillis(date.getTime(), "dd MMM yyyy");
        } else {
          formattedDate = null;
        }
        activeUntilString = activeUntilText.getResources()
            .getString(R.string.dishes_active_until, quantity, formattedDate);
      } else {
        activeUntilString = null;
      }
      if (timeFlags != 0L) {
        Date date;
        String formattedDate;
        // validUntil and endTime are joined with a space and parsed as one date-time, so both
        // parts must match day-month-year with 24-hour time to give a non-null date.
        if (viewModel != null
            && (date = MiscUtilKt.parseDate(validUntil + " " + endTime, "dd-MM-yyyy HH:mm", true)) != null) {
          formattedDate = MiscUtilKt.formatMillis(date.getTime(), "dd MMM yyyy hh:mm a");
        } else {
          formattedDate = null;
        }
        // Zero quantity uses the one-argument active_until_date string; otherwise 0x400 builds
        // dishes_active_until from quantity and the formatted date-time.
        if ((dirtyFlags & 0x800L) != 0L) {
          Resources resources = activeUntilText.getResources();
          Object[] formatArgs = new Object[1];
          // enabled is the fallback for saveEnabled and is false on every path; it is only used
          // when the chef bits are clear, and then the button is not updated.
          enabled = false;
          formatArgs[0] = formattedDate;
          activeUntilDateString = resources.getString(R.string.active_until_date, formatArgs);
        } else {
          enabled = false;
          activeUntilDateString = null;
        }
        dishesActiveUntilString = (0x400L & dirtyFlags) != 0L
            ? activeUntilText.getResources().getString(R.string.dishes_active_until, quantity, formattedDate)
            : null;
      } else {
        enabled = false;
        dishesActiveUntilString = null;
        activeUntilDateString = null;
      }
    } else {
      enabled = false;
      dishesActiveUntilString = null;
      activeUntilDateString = null;
      activeUntilString = null;
    }
    // 0x100000 is set only for a non-zero quantity; safeUnbox turns a null available into 0, so a
    // null count disables saving.
    long availableFlags = dirtyFlags & 0x100000L;
    boolean hasAvailable;
    if (availableFlags != 0L) {
      boolean availableIsZero;
      if (ViewDataBinding.safeUnbox(available) == 0) {
        availableIsZero = true;
      } else {
        availableIsZero = false;
      }
      if (availableFlags != 0L) {
        dirtyFlags |= availableIsZero ? 8192L : 4096L;
      }
      hasAvailable = !availableIsZero;
    } else {
      hasAvailable = false;
    }
    // For a non-signature dish with zero quantity, the date-only text replaces the quantity text;
    // for a signature dish this value is cleared and the signature text built above is kept.
    if ((0x40000L & dirtyFlags) != 0L) {
      if (isQuantityZero) {
        dishesActiveUntilString = activeUntilDateString;
      }
    } else {
      dishesActiveUntilString = null;
    }
    long bindFlags = 0x2aL & dirtyFlags;
    // Save is enabled when quantity is "0" and otherwise only when available is non-zero; for
    // example quantity "3" with available 0 disables it, and quantity "3" with available 2 enables
    // it.
    boolean saveEnabled = bindFlags != 0L ? isQuantityZero ? true : hasAvailable : enabled;
    if (bindFlags != 0L) {
      if (!isSignatureDish) {
        activeUntilString = dishesActiveUntilString;
      }
    } else {
      activeUntilString = null;
    }
    // The same wrapper goes to all five clickable views, so clickListener must tell them apart by
    // the view it receives.
    if ((dirtyFlags & 0x30L) != 0L) {
      this.saveButton.setOnClickListener(listenerImpl);
      this.cancelButton.setOnClickListener(listenerImpl);
      this.photoImage.setOnClickListener(listenerImpl);
      this.avatarImage.setOnClickListener(listenerImpl);
      this.restaurantNameText.setOnClickListener(listenerImpl);
    }
    // All chef-derived views are written together whenever any chef, view model or full-rebind bit
    // is set.
    if (bindFlags != 0L) {
      this.saveButton.setEnabled(saveEnabled);
      ShapeableImageView avatar = this.avatarImage;
      // The avatar shows a quantum_grey100 color drawable as placeholder while the chef image
      // loads; a null image is passed straight to ImageLoader.
      int placeholderColor = ViewDataBinding.getColorFromResource(avatar, R.color.quantum_grey100);
      ImageLoader.loadImage(avatar, image, null, new ColorDrawable(placeholderColor), false, false, false, false);
      this.divider.setVisibility(availabilityVisibility);
      TextViewBindingAdapter.setText(this.mboundView16, address);
      this.mboundView8.setVisibility(quantityTextVisibility);
      TextViewBindingAdapter.setText(this.mboundView8, quantityString);
      this.availableLabelText.setVisibility(availabilityVisibility);
      this.availableText.setVisibility(availabilityVisibility);
      TextViewBindingAdapter.setText(this.availableText, availableString);
      TextViewBindingAdapter.setText(this.descriptionText, description);
      this.extraIngredientsLabelText.setVisibility(ingredientsVisibility);
      TextViewBindingAdapter.setText(this.activeUntilText, activeUntilString);
      this.groupOfferLabelText.setVisibility(groupOffersVisibility);
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.priceText, priceString);
      this.pickupTimeText.setVisibility(pickupVisibility);
      TextViewBindingAdapter.setText(this.pickupTimeText, pickupTime);
      this.pickupTimeLabelText.setVisibility(pickupVisibility);
      TextViewBindingAdapter.setText(this.restaurantNameText, restaurantName);
    }
    // Only the isLoading or full-rebind bit updates the progress bar.
    if ((dirtyFlags & 0x21L) != 0L) {
      this.progressIndicator.setVisibility(progressVisibility);
    }
    // Labels text is written only when labels, view model or full-rebind bits are set.
    if ((dirtyFlags & 0x2cL) != 0L) {
      TextViewBindingAdapter.setText(this.labelsText, labelsValue);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener {
    public View.OnClickListener value;

    @Override
    public void onClick(View view) {
      // value is set in executeBindings before the wrapper is attached to any view.
      this.value.onClick(view);
    }
  }
}
