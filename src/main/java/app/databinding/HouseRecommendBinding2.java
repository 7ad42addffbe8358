/*
 * Binds a recommendation-item form to a HouseRecomVM, a loading flag and a click listener. Text
 * inputs and the switch bind in both directions. Setters and observable callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later snapshots those bits, reads only the
 * view-model fields whose bits are set, and pushes the values into the views. Seven observable
 * slots (0 to 6) each tie one watched field to one bit, so a change to one field redraws only the
 * views that depend on it. The inverse listeners carry edited text and the switch state back into
 * the view model.
 */
package app.databinding;


import androidx.lifecycle.MutableLiveData;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.bindingadapters.ImageBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM;

public class HouseRecommendBinding2 extends HouseRecomBinding {

    // Views without binding expressions, mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Indexes 16 to 25 of the bindings array hold views that have ids but no expressions.
        // mapBindings stores each view at the index given here, and the constructor casts from
        // those indexes; for example, barrier1 lands at objects[22].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.lblTitle, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(R.id.lblLabel, 20);
        sViewsWithIds.put(R.id.tvLabelDesc, 21);
        sViewsWithIds.put(R.id.barrier1, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.lblOrderMode, 24);
        sViewsWithIds.put(R.id.tvTag, 25);
    }

    /**
     * Assigned from objects[13] in the constructor. It shows the same itemImage as photo, but with
     * a drawable placeholder instead of a colour.
     */
    public final com.google.android.material.imageview.ShapeableImageView avatarView;
    /**
     * Two-way text listener that copies descriptionInput's current text into
     * viewModel.itemDescription. It reads viewModel when the event fires, not when the listener is
     * attached. If the view model or the field is null, the edit is dropped silently. Setting the
     * field notifies slot 3, which marks bit 0x8 and schedules a rebind of that input.
     */
    public androidx.databinding.InverseBindingListener descriptionInputandroidTextAttrCh = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(descriptionInput);
            HouseRecomVM houseRecomVM = viewModel;
            if (houseRecomVM != null) {
                androidx.databinding.ObservableField<String> itemDescription = houseRecomVM.itemDescription;
                if (itemDescription != null) {
                    itemDescription.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for durationInput, writing into itemDuration. That field is observed on slot 6,
     * so the write marks bit 0x40.
     */
    public androidx.databinding.InverseBindingListener durationInputandroidTextAttrCha = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(durationInput);
            HouseRecomVM houseRecomVM = viewModel;
            if (houseRecomVM != null) {
                androidx.databinding.ObservableField<String> itemDuration = houseRecomVM.itemDuration;
                if (itemDuration != null) {
                    itemDuration.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for nameInput, writing into itemName. Slot 0 then marks bit 0x1, and
     * tvRestaurantName is redrawn along with the input.
     */
    public androidx.databinding.InverseBindingListener nameInputandroidTextAttrChang = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            HouseRecomVM houseRecomVM = viewModel;
            if (houseRecomVM != null) {
                androidx.databinding.ObservableField<String> itemName = houseRecomVM.itemName;
                if (itemName != null) {
                    itemName.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for priceInput, writing into itemPrice. That field is watched on slot 5, so the
     * write marks bit 0x20.
     */
    public androidx.databinding.InverseBindingListener priceInputandroidTextAttrChang = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(priceInput);
            HouseRecomVM houseRecomVM = viewModel;
            if (houseRecomVM != null) {
                androidx.databinding.ObservableField<String> itemPrice = houseRecomVM.itemPrice;
                if (itemPrice != null) {
                    itemPrice.set(text);
                }
            }
        }
    };
    /**
     * Created the first time executeBindings binds a non-null clickListener, then reused. Later
     * passes only replace its value.
     */
    public HouseRecommendBinding2.ClickListenerHolder clickHandler;
    /**
     * Inverse listener for the switch that writes its checked state into viewModel.formEnabled via
     * setValue. The LiveData observer on slot 1 then marks bit 0x2, and the order-mode description
     * is picked again from the new value.
     */
    public androidx.databinding.InverseBindingListener onSwitchChangeandroidCheckedAttrC = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = toggleBtn.isChecked();
            HouseRecomVM houseRecomVM = viewModel;
            if (houseRecomVM != null) {
                MutableLiveData<Boolean> formEnabled = houseRecomVM.formEnabled;
                if (formEnabled != null) {
                    formEnabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 itemName, 0x2 formEnabled, 0x4 loadingState, 0x8 itemDescription,
     * 0x10 itemImage, 0x20 itemPrice, 0x40 itemDuration, 0x80 viewModel, 0x100 clickListener,
     * 0x200 full rebind. Reads and writes happen under synchronized(this). The -1 start value is
     * replaced by 0x200 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final com.google.android.material.button.MaterialButton btnAdd;
    /**
     * One listener serves btnAdd, durationInput, imageRemove, imageSelect and photo through
     * ClickListenerHolder. It has to tell those clicks apart by the View it receives.
     */
    public View.OnClickListener clickListener;
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    public final com.google.android.material.textfield.TextInputEditText durationInput;
    public final androidx.appcompat.widget.AppCompatImageView imageRemove;
    public final androidx.appcompat.widget.AppCompatImageView imageSelect;
    /**
     * Raw ObservableField. executeBindings casts its value to Boolean, so a field holding any
     * other type throws ClassCastException there.
     */
    public androidx.databinding.ObservableField loadingState;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText priceInput;
    public final com.google.android.material.textview.MaterialTextView relContent;
    public final androidx.appcompat.widget.SwitchCompat toggleBtn;
    public final com.google.android.material.textview.MaterialTextView tvOrderModeDesc;
    public final com.google.android.material.textview.MaterialTextView tvRestaurantName;
    /**
     * The view model itself is not observed; only its seven fields are registered. If a field
     * object on the same view model is replaced, the change goes unseen until viewModel is set
     * again or invalidateAll runs.
     */
    public HouseRecomVM viewModel;
    public HouseRecommendBinding2(androidx.databinding.DataBindingComponent component, View root) {

        // mapBindings walks root and fills a 26-element array. Tagged bound views take their own
        // indexes, and the views listed in sViewsWithIds take indexes 16 to 25.
        this(component, root, mapBindings(component, root, 26, null, sViewsWithIds));
    }

    private HouseRecommendBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
        // 7 is the number of observable slots this binding uses, matching onFieldChange cases 0 to
        // 6. Each cast must match the view type in the layout, otherwise ClassCastException is
        // thrown at construction. The argument order must follow the parent constructor's
        // parameters.
        super(component, root, 7
                , (androidx.constraintlayout.widget.Barrier) objects[22]
                , (com.google.android.material.button.MaterialButton) objects[15]
                , (com.google.android.material.card.MaterialCardView) objects[12]
                , (com.google.android.material.divider.MaterialDivider) objects[19]
                , (com.google.android.material.divider.MaterialDivider) objects[23]
                , (com.google.android.material.textfield.TextInputEditText) objects[8]
                , (com.google.android.material.textfield.TextInputEditText) objects[6]
                , (com.google.android.material.textfield.TextInputEditText) objects[4]
                , (com.google.android.material.textfield.TextInputEditText) objects[5]
                , (androidx.appcompat.widget.AppCompatImageView) objects[7]
                , (androidx.appcompat.widget.AppCompatImageView) objects[1]
                , (com.google.android.material.imageview.ShapeableImageView) objects[3]
                , (com.google.android.material.textview.MaterialTextView) objects[20]
                , (com.google.android.material.textview.MaterialTextView) objects[24]
                , (com.google.android.material.textview.MaterialTextView) objects[11]
                , (com.google.android.material.textview.MaterialTextView) objects[18]
                , (androidx.constraintlayout.widget.Guideline) objects[16]
                , (androidx.constraintlayout.widget.Guideline) objects[17]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) objects[2]
                , (androidx.appcompat.widget.SwitchCompat) objects[10]
                , (com.google.android.material.textview.MaterialTextView) objects[21]
                , (com.google.android.material.textview.MaterialTextView) objects[14]
                , (com.google.android.material.textview.MaterialTextView) objects[9]
                , (com.google.android.material.textview.MaterialTextView) objects[25]
        );
        this.btnAdd = (com.google.android.material.button.MaterialButton) objects[15];
        this.descriptionInput = (com.google.android.material.textfield.TextInputEditText) objects[8];
        this.durationInput = (com.google.android.material.textfield.TextInputEditText) objects[6];
        this.imageRemove = (androidx.appcompat.widget.AppCompatImageView) objects[7];
        this.imageSelect = (androidx.appcompat.widget.AppCompatImageView) objects[1];
        this.nameInput = (com.google.android.material.textfield.TextInputEditText) objects[4];
        this.priceInput = (com.google.android.material.textfield.TextInputEditText) objects[5];
        this.relContent = (com.google.android.material.textview.MaterialTextView) objects[11];
        this.toggleBtn = (androidx.appcompat.widget.SwitchCompat) objects[10];
        this.tvOrderModeDesc = (com.google.android.material.textview.MaterialTextView) objects[14];
        this.tvRestaurantName = (com.google.android.material.textview.MaterialTextView) objects[9];
        // mapBindings located the bound views through their layout tags, so those tags are cleared
        // here once each view has been captured.
        this.btnAdd.setTag(null);
        this.cardView.setTag(null);
        this.descriptionInput.setTag(null);
        this.durationInput.setTag(null);
        this.nameInput.setTag(null);
        this.priceInput.setTag(null);
        this.imageRemove.setTag(null);
        this.imageSelect.setTag(null);
        this.photo.setTag(null);
        this.relContent.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        this.avatarView = (com.google.android.material.imageview.ShapeableImageView) objects[13];
        this.avatarView.setTag(null);
        this.progressIndicator.setTag(null);
        this.toggleBtn.setTag(null);
        this.tvRestaurantName.setTag(null);
        this.tvOrderModeDesc.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind through bit 0x200 rather than binding synchronously inside
        // the constructor.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts three variable ids: 44 as the view model, 35 as the loading flag and 9 as the
        // click listener. Any other id returns false so the caller knows it was not taken. A value
        // of the wrong type for its id throws ClassCastException.
        boolean variableSet = true;
        if (44 == variableId) {
            viewModel = (HouseRecomVM) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (35 == variableId) {
            androidx.databinding.ObservableField item = (androidx.databinding.ObservableField) variable;
            // Only the loading flag is registered here, at slot 2, because it is observed
            // directly. Registering a new field drops the old one's listener, and registering null
            // leaves the slot empty.
            updateRegistration(2, item);
            loadingState = item;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (9 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot passed to
        // updateRegistration or updateLiveDataRegistration: 0 itemName, 1 formEnabled, 2
        // loadingState, 3 itemDescription, 4 itemImage, 5 itemPrice, 6 itemDuration. Returning
        // true tells the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelFormEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelItemImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelItemPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelItemDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemName(androidx.databinding.ObservableField<java.lang.String> HouseRecomVMitemName, int fieldId) {
        // Only a whole-value change, reported as field id 0 the way ObservableField.set reports
        // it, marks the bit. Other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFormEnabled(MutableLiveData<java.lang.Boolean> HouseRecomVMformEnabled, int fieldId) {
        // For the LiveData slot the base class reports value changes with field id 0, so the same
        // check applies and bit 0x2 is set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemDescription(androidx.databinding.ObservableField<java.lang.String> HouseRecomVMitemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemImage(androidx.databinding.ObservableField<java.lang.String> HouseRecomVMitemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemPrice(androidx.databinding.ObservableField<java.lang.String> HouseRecomVMitemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemDuration(androidx.databinding.ObservableField<java.lang.String> HouseRecomVMitemDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flagsVal;
        // Snapshot and clear happen in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            flagsVal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HouseRecomVM houseRecomVM = this.viewModel;
        String houseRecomVMitemName = null;
        int bindingExpressionContextGetRootViewJavaLangObjectNullViewVISIBLEVIEWGONE = 0;
        boolean viewModelFormEnabledJavaLangObjectNull = false;
        String houseRecomVMitemDescription = null;

        androidx.databinding.ObservableField observableBoolean = this.loadingState;
        String houseRecomVMitemImage = null;
        int rtnJavaLangObjectNullnullGone = 0;
        String houseRecomVMitemDuration = null;
        String houseRecomVMitemPrice = null;

        String tvOrderModeDescBindingExpressionContextGetStringTvOrd = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x2fb is the union of every view-model bit and 0x200. If none is set, no view-model
        // field is read. The setText calls further down test the same masks, so they are skipped
        // too instead of writing the null locals.
        if ((flagsVal & 0x2fbL) != 0) {

            // 0x281 means a full rebind, a new view model or an itemName change. With a null view
            // model the field is null, the slot is emptied and both name views are set to null
            // text.
            if ((flagsVal & 0x281L) != 0) {
                androidx.databinding.ObservableField<String> itemNameField;
                if (houseRecomVM != null) {
                    itemNameField = houseRecomVM.itemName;
                } else {
                    itemNameField = null;
                }
                updateRegistration(0, itemNameField);

                if (itemNameField != null) {
                    houseRecomVMitemName = itemNameField.get();
                }
            }
            if ((flagsVal & 0x282L) != 0) {
                LiveData viewModelFormEnabled;
                if (houseRecomVM != null) {
                    viewModelFormEnabled = houseRecomVM.formEnabled;
                } else {
                    viewModelFormEnabled = null;
                }
                updateLiveDataRegistration(1, viewModelFormEnabled);

                // safeUnbox turns a null LiveData or a null value into false. An unset formEnabled
                // therefore leaves the switch off and picks the default order-mode text.
                viewModelFormEnabledJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelFormEnabled != null ? (Boolean) viewModelFormEnabled.getValue() : null);
                if ((flagsVal & 0x282L) != 0) {
                    if (viewModelFormEnabledJavaLangObjectNull) {

                        flagsVal = flagsVal | 0x2000;

                    } else {

                        flagsVal = flagsVal | 0x1000;

                    }
                }
                // For example, formEnabled true picks order_mode_desc_on, while false or null
                // picks order_mode_desc. The string is resolved here and applied later together
                // with the switch state.
                tvOrderModeDescBindingExpressionContextGetStringTvOrd = this.tvOrderModeDesc.getResources().getString(viewModelFormEnabledJavaLangObjectNull ? R.string.order_mode_desc_on : R.string.order_mode_desc);
            }
            if ((flagsVal & 0x288L) != 0) {
                androidx.databinding.ObservableField<String> itemDescriptionField;
                if (houseRecomVM != null) {
                    itemDescriptionField = houseRecomVM.itemDescription;
                } else {
                    itemDescriptionField = null;
                }
                updateRegistration(3, itemDescriptionField);

                if (itemDescriptionField != null) {
                    houseRecomVMitemDescription = itemDescriptionField.get();
                }
            }
            if ((flagsVal & 0x290L) != 0) {
                androidx.databinding.ObservableField<String> itemImageField;
                if (houseRecomVM != null) {
                    itemImageField = houseRecomVM.itemImage;
                } else {
                    itemImageField = null;
                }
                updateRegistration(4, itemImageField);

                if (itemImageField != null) {
                    houseRecomVMitemImage = itemImageField.get();
                }
                // A null image counts as not empty. Only an empty string hides cardView and
                // relContent; for example, "" gives GONE, while null or any URL gives VISIBLE and
                // passes that value on to the image loader.
                boolean houseRecomVMitemImageJavaLangStringIsEmpty = (houseRecomVMitemImage != null) ? houseRecomVMitemImage.isEmpty() : false;
                if ((flagsVal & 0x290L) != 0) {
                    if (houseRecomVMitemImageJavaLangStringIsEmpty) {

                        flagsVal = flagsVal | 0x800;

                    } else {

                        flagsVal = flagsVal | 0x400;

                    }
                }

                if (houseRecomVMitemImageJavaLangStringIsEmpty) {
                    bindingExpressionContextGetRootViewJavaLangObjectNullViewVISIBLEVIEWGONE = View.GONE;
                } else {
                    bindingExpressionContextGetRootViewJavaLangObjectNullViewVISIBLEVIEWGONE = View.VISIBLE;
                }
            }
            // 0x2a0 means a full rebind, a new view model or an itemPrice change.
            if ((flagsVal & 0x2a0L) != 0) {
                androidx.databinding.ObservableField<String> itemPriceField;
                if (houseRecomVM != null) {
                    itemPriceField = houseRecomVM.itemPrice;
                } else {
                    itemPriceField = null;
                }
                updateRegistration(5, itemPriceField);

                if (itemPriceField != null) {
                    houseRecomVMitemPrice = itemPriceField.get();
                }
            }
            // 0x2c0 means a full rebind, a new view model or an itemDuration change.
            if ((flagsVal & 0x2c0L) != 0) {
                androidx.databinding.ObservableField<String> itemDurationField;
                if (houseRecomVM != null) {
                    itemDurationField = houseRecomVM.itemDuration;
                } else {
                    itemDurationField = null;
                }
                updateRegistration(6, itemDurationField);

                if (itemDurationField != null) {
                    houseRecomVMitemDuration = itemDurationField.get();
                }
            }
        }
        // 0x204 means a full rebind or a loadingState change, including a new field set through
        // variable 35.
        if ((flagsVal & 0x204L) != 0) {

            Boolean loadingStateValue;
            if (observableBoolean != null) {
                loadingStateValue = (Boolean) observableBoolean.get();
            } else {
                loadingStateValue = null;
            }
            boolean rtnJavaLangObjectNull;
            // A null Boolean maps to false. For example, true gives VISIBLE, while false or null
            // gives INVISIBLE, so the indicator keeps its space in the layout.
            if (loadingStateValue != null) {
                rtnJavaLangObjectNull = loadingStateValue;
            } else {
                rtnJavaLangObjectNull = false;
            }
            if ((flagsVal & 0x204L) != 0) {
                if (rtnJavaLangObjectNull) {

                    flagsVal = flagsVal | 0x8000;

                } else {

                    flagsVal = flagsVal | 0x4000;

                }
            }

            if (rtnJavaLangObjectNull) {
                rtnJavaLangObjectNullnullGone = View.VISIBLE;
            } else {
                rtnJavaLangObjectNullnullGone = View.INVISIBLE;
            }
        }
        // 0x300 means a full rebind or a new clickListener.
        long clickDirty = flagsVal & 0x300L;
        HouseRecommendBinding2.ClickListenerHolder clickHandler;
        // The holder is reused, so views already holding it pick up a new listener through value.
        // A null clickListener binds null instead, which removes click handling from all five
        // views.
        if (clickDirty != 0 && clickListener != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new HouseRecommendBinding2.ClickListenerHolder();
                this.clickHandler = clickHandler;
            }
            clickHandler.value = clickListener;
        } else {
            clickHandler = null;
        }
        if (clickDirty != 0) {

            this.btnAdd.setOnClickListener(clickHandler);
            this.durationInput.setOnClickListener(clickHandler);
            this.imageRemove.setOnClickListener(clickHandler);
            this.imageSelect.setOnClickListener(clickHandler);
            this.photo.setOnClickListener(clickHandler);
        }

        // Both image views load the same itemImage whenever its bits are set, even if the URL is
        // unchanged. photo gets a paleGrey colour placeholder and avatarView gets ic_placeholder.
        if ((flagsVal & 0x290L) != 0) {

            this.cardView.setVisibility(bindingExpressionContextGetRootViewJavaLangObjectNullViewVISIBLEVIEWGONE);
            ImageBindingAdapter.loadImage(this.photo, houseRecomVMitemImage, null, new ColorDrawable(ViewDataBinding.getColorFromResource(this.photo, R.color.paleGrey)), false, false, false, false);
            this.relContent.setVisibility(bindingExpressionContextGetRootViewJavaLangObjectNullViewVISIBLEVIEWGONE);
            ImageBindingAdapter.loadImage(this.avatarView, houseRecomVMitemImage, null, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_placeholder), false, false, false, false);
        }
        if ((flagsVal & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionInput, houseRecomVMitemDescription);
        }
        // Watchers and the switch listener are attached only on a full rebind, because the
        // listener objects never change. They read viewModel when an event fires, so replacing the
        // view model needs no reattach.
        if ((flagsVal & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionInputandroidTextAttrCh);
            TextViewBindingAdapter.setTextWatcher(this.durationInput, null, null, null, durationInputandroidTextAttrCha);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChang);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, priceInputandroidTextAttrChang);
            CompoundButtonBindingAdapter.setListeners(this.toggleBtn, null, onSwitchChangeandroidCheckedAttrC);
        }
        if ((flagsVal & 0x2c0L) != 0) {

            TextViewBindingAdapter.setText(this.durationInput, houseRecomVMitemDuration);
        }
        if ((flagsVal & 0x281L) != 0) {

            // The name feeds both the editable nameInput and the tvRestaurantName label from a
            // single read.
            TextViewBindingAdapter.setText(this.nameInput, houseRecomVMitemName);
            TextViewBindingAdapter.setText(this.tvRestaurantName, houseRecomVMitemName);
        }
        if ((flagsVal & 0x2a0L) != 0) {

            TextViewBindingAdapter.setText(this.priceInput, houseRecomVMitemPrice);
        }
        if ((flagsVal & 0x204L) != 0) {

            // Applied only under 0x204; on other passes the local keeps its default and is not
            // written.
            this.progressIndicator.setVisibility(rtnJavaLangObjectNullnullGone);
        }
        if ((flagsVal & 0x282L) != 0) {

            // The switch state and its description are updated together from the same formEnabled
            // value, so they cannot disagree.
            CompoundButtonBindingAdapter.setChecked(this.toggleBtn, viewModelFormEnabledJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvOrderModeDesc, tvOrderModeDescBindingExpressionContextGetStringTvOrd);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    // Forwards clicks to the currently bound click listener
    public static class ClickListenerHolder implements View.OnClickListener {

        /**
         * Replaced by executeBindings when clickListener changes. The holder is only installed on
         * views after a non-null value has been stored, which onClick relies on.
         */
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
