/*
 * Binds the cart screen's views to a CartVM, an optional loading flag and a click listener, and
 * keeps five included amount rows and an included header binding in step. Setters and
 * observable-field callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. Each
 * observed source owns one bit: discount 0x1, total 0x2, header 0x4, loading 0x8, chef 0x10,
 * processing 0x20, price 0x40, service fee 0x80 and delivery charge 0x100. Bit 0x200 marks a new
 * view model, 0x400 a new listener and 0x800 a full refresh. Child bindings are invalidated,
 * checked and executed together with this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class CartBinding extends CartLayoutBinding  {

    /**
     * Describes 25 view slots; the two setIncludes calls below say which slots hold bindings of
     * included layouts.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(25);
    /**
     * Maps view ids that carry no binding tag to slots 15 to 24, so mapBindings can place those
     * views in its result array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * The five amount rows come from the layouts included in the slot-4 container and fill slots
     * 10 to 14. Each row is marked as contained, so its rebind requests go through this binding.
     */
    @Nullable
    public final DividerTextBinding subtotalRow;
    @Nullable
    public final DividerTextBinding stateTaxRow;
    @Nullable
    public final DividerTextBinding tipRow;
    @Nullable
    public final DividerTextBinding discountRow;
    @Nullable
    public final DividerTextBinding totalRow;
    /**
     * Written under synchronized(this) everywhere except the constructor; executeBindings reads
     * and clears it as one step under the same lock.
     */
    public long dirtyFlags;
    /**
     * Created lazily by executeBindings and then reused, so a new listener only changes what this
     * object forwards to and the views keep the same listener object.
     */
    @Nullable
    public ClickForwarder clickListener2;

    static {
        // The view at slot 3 includes one layout, whose binding lands in slot 9 and is cast to
        // ChefItemBinding as toolbarLayout.
        includedLayouts.setIncludes(3, new String[]{"row_cart_item"}, new int[]{9}, new int[]{R.layout.row_cart_item});
        // The container at slot 4 includes the amounts layout five times, giving slots 10 to 14 in
        // this order: subtotal, state tax, tip, discount, total.
        includedLayouts.setIncludes(4, new String[]{"row_cart_amounts", "row_cart_amounts", "row_cart_amounts", "row_cart_amounts",
                "row_cart_amounts"}, new int[]{10, 11, 12, 13, 14},
                new int[]{R.layout.row_cart_amounts, R.layout.row_cart_amounts, R.layout.row_cart_amounts,
                R.layout.row_cart_amounts, R.layout.row_cart_amounts});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 15);
        viewIdMap.put(R.id.line1, 16);
        viewIdMap.put(R.id.line2, 17);
        viewIdMap.put(R.id.rvCartList, 18);
        viewIdMap.put(R.id.etDescription, 19);
        viewIdMap.put(R.id.cardAmounts, 20);
        viewIdMap.put(R.id.lblDCX, 21);
        viewIdMap.put(R.id.switchDiscount, 22);
        viewIdMap.put(R.id.lblTip, 23);
        viewIdMap.put(R.id.rvTips, 24);
    }

    /**
     * mapBindings walks root once and returns a 25-entry array of views and child bindings indexed
     * by slot, which the private constructor unpacks.
     */
    public CartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        // The 9 is the number of observable local fields and matches the nine cases in
        // onFieldChange. Slots 6 to 8 hold the three buttons, slot 20 the card and slot 9 the
        // header binding.
        super(bindingComponent, root, 9,
                (MaterialButton) res[6],
                (MaterialButton) res[7],
                (MaterialButton) res[8],
                (CardView) res[20],
                (ChefItemBinding) res[9],
                (ConstraintLayout) res[3],
                (TextInputEditText) res[19],
                (FrameLayout) res[5],
                (AppCompatImageView) res[1],
                (MaterialTextView) res[21],
                (MaterialTextView) res[23],
                (Guideline) res[16],
                (Guideline) res[17],
                (LinearProgressIndicator) res[2],
                (RecyclerView) res[18],
                (RecyclerView) res[24],
                (SwitchCompat) res[22],
                (MaterialTextView) res[15]);
        // This value is overwritten at the end of the constructor by invalidateAll, which sets
        // exactly 0x800.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find each view, so that tag slot is free again.
        this.btnCheckout.setTag(null);
        this.btnApplyCoupon.setTag(null);
        this.btnClearCart.setTag(null);
        // Marks the header as a contained child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.ivEmptyCart.setTag(null);
        ((ConstraintLayout) res[0]).setTag(null);
        ((LinearLayout) res[4]).setTag(null);
        this.subtotalRow = (DividerTextBinding) res[10];
        setContainedBinding(this.subtotalRow);
        this.stateTaxRow = (DividerTextBinding) res[11];
        setContainedBinding(this.stateTaxRow);
        this.tipRow = (DividerTextBinding) res[12];
        setContainedBinding(this.tipRow);
        this.discountRow = (DividerTextBinding) res[13];
        setContainedBinding(this.discountRow);
        this.totalRow = (DividerTextBinding) res[14];
        setContainedBinding(this.totalRow);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // Sets the full-refresh bit and invalidates all children, so the first executeBindings
        // fills every view, including the fixed labels.
        this.invalidateAll();
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 to 8). The method returns true only
     * when a bit was set, which tells the framework that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return this.onChangeViewModelDiscountText((ObservableField<String>) object, fieldId);
            case 1: return this.onChangeViewModelTotalText((ObservableField<String>) object, fieldId);
            case 2: return this.onChangeToolbarLayout((ChefItemBinding) object, fieldId);
            case 3: return this.onChangeIsLoading((ObservableField<Boolean>) object, fieldId);
            case 4: return this.onChangeViewModelChef((LiveData<Chef>) object, fieldId);
            case 5: return this.onChangeViewModelIsProcessing((ObservableField<Boolean>) object, fieldId);
            case 6: return this.onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
            case 7: return this.onChangeViewModelServiceFeeText((ObservableField<String>) object, fieldId);
            case 8: return this.onChangeViewModelDeliveryChargeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDiscountText(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty; any other property id is
        // ignored and returns false. The eight handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ChefItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChef(LiveData<Chef> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProcessing(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceFeeText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeliveryChargeText(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles variable ids 44 (view model), 35 (loading flag) and 9 (click listener). Any other id
     * leaves the state untouched and returns false, so the caller can tell that the variable is
     * not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            // The view model itself is not observed. Its fields are registered in executeBindings,
            // which re-reads all of them because 0x200 is in every view-model mask.
            this.viewModel = (CartVM) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            this.notifyPropertyChanged(44);
            this.requestRebind();
        } else if (35 == variableId) {
            ObservableField<Boolean> isLoading = (ObservableField<Boolean>) variable;
            // The loading flag is observed at once as local field 3, so later set() calls on it
            // reach onChangeIsLoading.
            this.updateRegistration(3, isLoading);
            this.isLoading = isLoading;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else if (9 == variableId) {
            // Only the raw listener is stored here; executeBindings wraps it in clickListener2.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the owner on to every included binding, so the LiveData they observe follows the same
     * lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.subtotalRow.setLifecycleOwner(lifecycleOwner);
        this.stateTaxRow.setLifecycleOwner(lifecycleOwner);
        this.tipRow.setLifecycleOwner(lifecycleOwner);
        this.discountRow.setLifecycleOwner(lifecycleOwner);
        this.totalRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true if this binding or any of its six children still has unapplied changes. The
     * lock is released before the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.subtotalRow.hasPendingBindings()) {
            return true;
        }
        if (this.stateTaxRow.hasPendingBindings()) {
            return true;
        }
        if (this.tipRow.hasPendingBindings()) {
            return true;
        }
        if (this.discountRow.hasPendingBindings()) {
            return true;
        }
        if (this.totalRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x800 instead of ORing it in. No pending work is lost, because every mask in
     * executeBindings includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x800L;
        }
        this.toolbarLayout.invalidateAll();
        this.subtotalRow.invalidateAll();
        this.stateTaxRow.invalidateAll();
        this.tipRow.invalidateAll();
        this.discountRow.invalidateAll();
        this.totalRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public  void executeBindings() {
        // Taking a snapshot and resetting under the lock means a change that arrives while views
        // are being updated sets a fresh bit for the next pass, instead of being cleared with this
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelDiscountTextGet = null;
        boolean viewModelGroupOfferApplied = false;
        String viewModelTotalTextGet = null;
        int viewModelGroupOfferAppliedIsVisible = 0;
        CartVM viewModel = this.viewModel;
        int viewModelIsVisible = 0;
        Chef viewModelChefGetValue = null;
        int viewModelIsProcessingIsVisible = 0;
        int viewModelIsVisibleIsVisible1 = 0;
        String viewModelPriceTextGet = null;
        String viewModelServiceFeeTextGet = null;
        String viewModelDeliveryChargeTextGet = null;
        ObservableField<String> viewModelDiscountText = null;
        boolean viewModelIsProcessing = false;
        ObservableField<String> viewModelTotalText = null;
        ObservableField<String> viewModelPriceText = null;
        ObservableField<String> viewModelServiceFeeText = null;
        ObservableField<String> viewModelDeliveryChargeText = null;
        ObservableField<Boolean> viewModelIsProcessing1 = null;
        LiveData<Chef> viewModelChef = null;
        int commonViewGetColorClassSymbolBl = 0;
        int commonViewGetColorClassSymbolDu = 0;
        int commonViewGetColorClassSymbolPi = 0;
        Resources commonViewResources = null;
        boolean isLoadingUnboxed;
        Boolean isLoadingGet = null;
        ObservableField<Boolean> isLoading = this.isLoading;
        View.OnClickListener clickListener = this.clickListener;
        ClickForwarder clickListenerForwarder = null;

        // 0xbf3 is the union of every bit that needs values read from the view model: 0x800,
        // 0x200, 0x100, 0x80, 0x40, 0x20, 0x10, 0x2 and 0x1.
        if ((dirtyFlags & 0xbf3) != 0) {

            // For example, after only discountText.set(...) the flags are 0x1, so this block
            // (0xa01) runs and the total block (0xa02) is skipped. After a new view model (0x200),
            // every block here runs.
            if ((dirtyFlags & 0xa01) != 0) {

                    if (viewModel != null) {
                        viewModelDiscountText = viewModel.discountText;
                    }
                    // Re-points local field 0 at the current view model's field. With a null view
                    // model, null is passed and the old registration is dropped.
                    this.updateRegistration(0, viewModelDiscountText);


                if (viewModelDiscountText != null) {
                    viewModelDiscountTextGet = viewModelDiscountText.get();
                }
            }
            if ((dirtyFlags & 0xa00) != 0) {

                    if (viewModel != null) {
                        // groupOfferApplied is a plain field that is not observed, so it is
                        // re-read only for a new view model or a full refresh.
                        viewModelGroupOfferApplied = viewModel.groupOfferApplied;
                    }
                    if((dirtyFlags & 0xa00) != 0) {
                        if(viewModelGroupOfferApplied) {
                            // These branch bits are set only in the local copy of the flags.
                            dirtyFlags |= 0x2000;
                        }
                        else {
                            dirtyFlags |= 0x1000;
                        }
                    }


                    viewModelGroupOfferAppliedIsVisible = viewModelGroupOfferApplied ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa02) != 0) {

                    if (viewModel != null) {
                        viewModelTotalText = viewModel.totalText;
                    }
                    this.updateRegistration(1, viewModelTotalText);


                if (viewModelTotalText != null) {
                    viewModelTotalTextGet = viewModelTotalText.get();
                }
            }
            if ((dirtyFlags & 0xa10) != 0) {


                    if (viewModel != null) {
                        viewModelChef = viewModel.chef;
                    }

                    // LiveData uses its own registration call. getValue is null until the LiveData
                    // has been given a value, and that null is then passed to the header.
                    this.updateLiveDataRegistration(4, viewModelChef);


                if (viewModelChef != null) {
                    viewModelChefGetValue = viewModelChef.getValue();
                }
            }
            if ((dirtyFlags & 0xa20) != 0) {

                    if (viewModel != null) {
                        viewModelIsProcessing1 = viewModel.isProcessing;
                    }
                    this.updateRegistration(5, viewModelIsProcessing1);


                // safeUnbox turns a null field or a null value into false. So with no view model,
                // the checkout button, coupon button and frame are shown and the clear-cart button
                // is hidden.
                viewModelIsProcessing = safeUnbox(viewModelIsProcessing1 != null ? viewModelIsProcessing1.get() : null);
                if ((dirtyFlags & 0xa20) != 0) {
                    if(viewModelIsProcessing) {
                        dirtyFlags |= 0x8000;
                        dirtyFlags |= 0x80000;
                    }
                    else {
                        dirtyFlags |= 0x4000;
                        dirtyFlags |= 0x40000;
                    }
                }


                    // The two visibilities are opposites: processing true gives VISIBLE and GONE,
                    // false gives GONE and VISIBLE.
                    viewModelIsProcessingIsVisible = viewModelIsProcessing ? View.VISIBLE : View.GONE;
                    viewModelIsVisibleIsVisible1 = viewModelIsProcessing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa40) != 0) {

                    if (viewModel != null) {
                        viewModelPriceText = viewModel.priceText;
                    }
                    this.updateRegistration(6, viewModelPriceText);


                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0xa80) != 0) {

                    if (viewModel != null) {
                        viewModelServiceFeeText = viewModel.serviceFeeText;
                    }
                    this.updateRegistration(7, viewModelServiceFeeText);


                if (viewModelServiceFeeText != null) {
                    viewModelServiceFeeTextGet = viewModelServiceFeeText.get();
                }
            }
            if ((dirtyFlags & 0xb00) != 0) {

                    if (viewModel != null) {
                        viewModelDeliveryChargeText = viewModel.deliveryChargeText;
                    }
                    this.updateRegistration(8, viewModelDeliveryChargeText);


                if (viewModelDeliveryChargeText != null) {
                    viewModelDeliveryChargeTextGet = viewModelDeliveryChargeText.get();
                }
            }
        }

        if ((dirtyFlags & 0x808) != 0) {

                // isLoading comes from setVariable, not from the view model. Null or false gives
                // INVISIBLE, which keeps the progress bar's space in the layout, unlike the GONE
                // used elsewhere.
                isLoadingGet = isLoading != null ? isLoading.get() : null;
                isLoadingUnboxed = safeUnbox(isLoadingGet);

            if ((dirtyFlags & 0x808) != 0) {
                if(isLoadingUnboxed) {
                    dirtyFlags |= 0x20000;
                }
                else {
                    dirtyFlags |= 0x10000;
                }
            }


                viewModelIsVisible = isLoadingUnboxed ? View.VISIBLE : View.INVISIBLE;
        }

        // With a null listener the forwarder stays null, so the block below removes the listeners
        // from the three buttons and the empty-cart image.
        if ((dirtyFlags & 0xc00) != 0 && clickListener != null) {

                clickListenerForwarder = this.clickListener2;
                if (clickListenerForwarder == null) {
                    clickListenerForwarder = new ClickForwarder();
                    this.clickListener2 = clickListenerForwarder;
                }
                // Changing the target of the existing forwarder keeps the same object set on the
                // views.
                clickListenerForwarder.listener = clickListener;
        }

        if ((dirtyFlags & 0xc00) != 0) {

                this.btnCheckout.setOnClickListener(clickListenerForwarder);
                this.btnApplyCoupon.setOnClickListener(clickListenerForwarder);
                this.btnClearCart.setOnClickListener(clickListenerForwarder);
                // The header binding receives the raw listener rather than the forwarder.
                this.toolbarLayout.setClickListener(clickListener);
                this.ivEmptyCart.setOnClickListener(clickListenerForwarder);
        }


        // Uses the values computed in the 0xa20 block above; a change to isProcessing alone (0x20)
        // also reaches this point.
        if ((dirtyFlags & 0xa20) != 0) {

                this.btnCheckout.setVisibility(viewModelIsVisibleIsVisible1);
                this.btnApplyCoupon.setVisibility(viewModelIsVisibleIsVisible1);
                this.btnClearCart.setVisibility(viewModelIsProcessingIsVisible);
                this.frameContainer.setVisibility(viewModelIsVisibleIsVisible1);
        }


        if ((dirtyFlags & 0xa00) != 0) {

                // The whole header is GONE unless a group offer is applied.
                this.toolbarLayout.getRoot().setVisibility(viewModelGroupOfferAppliedIsVisible);
                this.toolbarLayout.setGroupOfferApplied(viewModelGroupOfferApplied);
        }

        if ((dirtyFlags & 0xa10) != 0) {

                this.toolbarLayout.setChef(viewModelChefGetValue);
        }

        if ((dirtyFlags & 0xa40) != 0) {

                this.subtotalRow.setAmount(viewModelPriceTextGet);
        }
        // Labels and their colors never change after the first pass, so they are set only on a
        // full refresh. Subtotal is black, the three middle rows are dustyLavender and total is
        // pinkPurple.
        if ((dirtyFlags & 0x800) != 0) {

                {
                    commonViewGetColorClassSymbolBl = getColorFromResource(this.getRoot(), R.color.black);

                }

                {
                    commonViewGetColorClassSymbolDu = getColorFromResource(this.getRoot(), R.color.dustyLavender);

                }

                {
                    commonViewGetColorClassSymbolPi = getColorFromResource(this.getRoot(), R.color.pinkPurple);

                }



                {
                    commonViewResources = this.getRoot().getResources();

                }
                {
                    this.subtotalRow.setLabelColor(commonViewGetColorClassSymbolBl);

                    String commonViewResourcesGetStringResSymbolSu;
                    commonViewResourcesGetStringResSymbolSu = commonViewResources.getString(R.string.subtotal);

                    this.subtotalRow.setLabel(commonViewResourcesGetStringResSymbolSu);


                    this.stateTaxRow.setLabelColor(commonViewGetColorClassSymbolDu);

                    String commonViewResourcesGetStringResSymbolSt;
                    commonViewResourcesGetStringResSymbolSt = commonViewResources.getString(R.string.state_tax);

                    this.stateTaxRow.setLabel(commonViewResourcesGetStringResSymbolSt);


                    this.tipRow.setLabelColor(commonViewGetColorClassSymbolDu);

                    String commonViewResourcesGetStringResSymbolTi;
                    commonViewResourcesGetStringResSymbolTi = commonViewResources.getString(R.string.tip);

                    this.tipRow.setLabel(commonViewResourcesGetStringResSymbolTi);


                    this.discountRow.setLabelColor(commonViewGetColorClassSymbolDu);

                    String commonViewResourcesGetStringResSymbolDc;
                    commonViewResourcesGetStringResSymbolDc = commonViewResources.getString(R.string.dcx_discount_lbl);

                    this.discountRow.setLabel(commonViewResourcesGetStringResSymbolDc);


                    this.totalRow.setLabelColor(commonViewGetColorClassSymbolPi);

                    String commonViewResourcesGetStringResSymbolTo;
                    commonViewResourcesGetStringResSymbolTo = commonViewResources.getString(R.string.total);

                    this.totalRow.setLabel(commonViewResourcesGetStringResSymbolTo);

                }
        }

        if ((dirtyFlags & 0xa80) != 0) {

                // The state-tax row shows serviceFeeText, and the tip row below shows
                // deliveryChargeText.
                this.stateTaxRow.setAmount(viewModelServiceFeeTextGet);
        }
        if ((dirtyFlags & 0xb00) != 0) {

                this.tipRow.setAmount(viewModelDeliveryChargeTextGet);

        }
        if ((dirtyFlags & 0xa01) != 0) {

                this.discountRow.setAmount(viewModelDiscountTextGet);

        }
        if ((dirtyFlags & 0xa02) != 0) {

                this.totalRow.setAmount(viewModelTotalTextGet);

        }

        if ((dirtyFlags & 0x808) != 0) {

            this.progressBar.setVisibility(viewModelIsVisible);
        }
        // Children run their pending bindings after this binding has pushed values into them, so
        // the new amounts, labels, chef and listener all apply in the same pass.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.subtotalRow);
        executeBindingsOn(this.stateTaxRow);
        executeBindingsOn(this.tipRow);
        executeBindingsOn(this.discountRow);
        executeBindingsOn(this.totalRow);
    }

    // Forwards clicks to the currently bound listener.
    public static class ClickForwarder implements android.view.View.OnClickListener {
        /**
         * executeBindings sets this before the forwarder is attached to any view.
         */
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            listener.onClick(arg0);
        }
    }
}
