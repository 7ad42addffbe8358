/*
 * Binds an order detail screen. An order model, a loading flag, a checked flag and a click
 * listener fill chips, buttons, a progress bar, an included chef-order row and five amount rows.
 * Setters and onFieldChange OR bits into mDirtyFlags: 0x1 loading, 0x2 included row, 0x4 order,
 * 0x8 checked, 0x10 listener and 0x20 full invalidation. Each then requests a rebind.
 * executeBindings takes and clears the bits, derives texts and visibilities, writes only the
 * affected views, then runs the pending bindings of the six child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach those same six children.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.ChefOrder;
import com.lorlavex.core.domain.OrderCart;
import com.lorlavex.core.domain.OrderDetailResModel;
import com.lorlavex.core.domain.OrderUser;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderDetailBinding extends FragmentOrderDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Twenty-five slots. Slot 7 is the container holding the chef-order row included at slot
        // 12. Slot 9 holds five copies of row_cart_amounts at slots 13 to 17, which become the
        // amount row fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(7, new String[]{"row_order_detail"}, new int[]{12}, new int[]{R.layout.row_order_detail});
        String[] tempArray = {"row_cart_amounts", "row_cart_amounts", "row_cart_amounts", "row_cart_amounts", "row_cart_amounts"};
        int[] resArray = {13, 14, 15, 16, 17};
        int[] layouts = {R.layout.row_cart_amounts, R.layout.row_cart_amounts, R.layout.row_cart_amounts, R.layout.row_cart_amounts, R.layout.row_cart_amounts};
        sIncludes.setIncludes(9, tempArray, resArray, layouts);
        // Views with ids but no binding expressions take slots 18 to 24 so they can be passed to
        // the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.clMain, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.et_notes, 23);
        sViewsWithIds.put(R.id.cardAmounts, 24);
    }

    /**
     * One child binding per amount row, taken from slots 13 to 17. Each gets a fixed title and
     * color on a full invalidation and its amount string whenever the order changes.
     */
    public final DividerTextBinding subTotalRow;
    public final DividerTextBinding stateTaxRow;
    public final DividerTextBinding tipRow;
    public final DividerTextBinding dcxDiscountRow;
    public final DividerTextBinding totalRow;
    // The order list (slot 8), which the base keeps as recyclerView.
    public final RecyclerView layoutRvOrders = recyclerView;

    /**
     * Created once the first non-null listener is bound, then reused with only its target
     * replaced.
     */
    public OrderDetailClickListener clickListener14;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2: slot 0 holds the loading field registered in setVariable, and
        // onFieldChange treats slot 1 as the included chef-order binding.
        super(bindingComponent, view, 2, (Barrier) bindings[22], (MaterialButton) bindings[11],
                (MaterialButton) bindings[10], (CardView) bindings[24], (Chip) bindings[4], (Chip) bindings[3],
                (Chip) bindings[5], (ChipGroup) bindings[2], (NestedScrollView) bindings[21],
                (MaterialTextView) bindings[23], (AppCompatImageView) bindings[1],
                (ChefOrderCartBinding) bindings[12], (Guideline) bindings[18], (Guideline) bindings[19],
                (LinearProgressIndicator) bindings[6], (RecyclerView) bindings[8], (MaterialTextView) bindings[20]);
        btnAction.setTag(null);
        btnSecondary.setTag(null);
        chipFirst.setTag(null);
        chipSecond.setTag(null);
        chipThird.setTag(null);
        chipGroup.setTag(null);
        ivImage.setTag(null);
        ViewDataBinding includedLayout = this.includedLayout;
        // Marks the included row as a child of this binding; its pending work is then run from
        // executeBindings through executeBindingsOn.
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        ((LinearLayout) bindings[9]).setTag(null);
        subTotalRow = (DividerTextBinding) bindings[13];
        if (subTotalRow != null) {
            setContainedBinding(subTotalRow);
        }
        stateTaxRow = (DividerTextBinding) bindings[14];
        if (stateTaxRow != null) {
            setContainedBinding(stateTaxRow);
        }
        tipRow = (DividerTextBinding) bindings[15];
        if (tipRow != null) {
            setContainedBinding(tipRow);
        }
        dcxDiscountRow = (DividerTextBinding) bindings[16];
        if (dcxDiscountRow != null) {
            setContainedBinding(dcxDiscountRow);
        }
        totalRow = (DividerTextBinding) bindings[17];
        if (totalRow != null) {
            setContainedBinding(totalRow);
        }
        linearProgress.setTag(null);
        layoutRvOrders.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass with only bit 0x20 set, and every mask tested in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable ids are 35 loading, 10 order, 13 checked and 9 click listener. Order and
        // checked go through their public setters, and any unknown id returns false.
        if (35 == variableId) {
            ObservableField loadingValue = (ObservableField) value;
            // Moves the change listener from any previous loading field to this one, so later
            // changes to it reach onFieldChange with local id 0.
            updateRegistration(0, loadingValue);
            loading = loadingValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (10 == variableId) {
            setOrder((OrderDetailResModel) value);
        } else if (13 == variableId) {
            setChecked((Boolean) value);
        } else if (9 != variableId) {
            variableSet = false;
        } else {
            clickListener = (View.OnClickListener) value;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and zeroed under the lock; bits set by a setter during this pass land in
            // mDirtyFlags and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField Loading = loading;
        OrderDetailResModel order = this.order;
        Boolean checked = this.checked;
        View.OnClickListener clickListener = this.clickListener;
        int loadingDVISIBLEGONE = 0;
        String cartStateTax = null;
        String cartAmountFormatted = null;
        OrderDetailClickListener clickListenerJavaLangObjectInvokable = null;
        int checkedVISIBLEGONE = 0;
        String orderIdText = null;
        String cartUserName = null;
        String cartTip = null;
        String cartSubtotal = null;
        int orderPendingOrderVISIBLEGONE = 0;
        int orderNullGONEVISIBLE = 0;
        int chefOrderIdNullGONEVISIBLE = 0;
        boolean chefOrderIdNotNull = false;
        int chefOrderIdNullVISIBLEGONE = 0;
        ChefOrder.ChefOrder_Nested chefOrderGetChefOrder = null;
        String dcxDiscountAmountFormatted = null;
        // Runs when loading changed or on a full invalidation. A null field or a null value counts
        // as false and hides the progress bar with GONE.
        if ((dirtyFlags & 0x21) != 0) {
            // read loading.d ? loading.d.booleanValue()
            boolean LoadingD = false;
            Boolean LoadingDBoolean = null;
            if (Loading != null) {
                LoadingDBoolean = (Boolean) Loading.get();
            }
            if (LoadingDBoolean != null) {
                LoadingD = LoadingDBoolean;
            }
            if ((dirtyFlags & 0x21) != 0) {
                if (LoadingD) {
                    dirtyFlags |= 0x80000;
                } else {
                    dirtyFlags |= 0x40000;
                }
            }
            // read loading.d ? View.VISIBLE : View.GONE
            loadingDVISIBLEGONE = ((LoadingD) ? View.VISIBLE : View.GONE);
        }
        // Runs when the order changed or on a full invalidation. A null order leaves every string
        // null and every boolean false.
        if ((dirtyFlags & 0x24) != 0) {
            OrderCart orderCart = null;
            ChefOrder orderChefOrder = null;
            boolean orderIsPendingOrder = false;
            String orderChefOrderId = null;
            String orderId = null;
            if (order != null) {
                orderCart = order.getCart();
                cartStateTax = order.getStateTaxFormatted();
                cartAmountFormatted = order.getAmountFormatted();
                orderChefOrder = order.getChefOrder();
                cartTip = order.getTipFormatted();
                cartSubtotal = order.getSubTotalFormatted();
                orderIsPendingOrder = order.isPendingOrder();
                orderChefOrderId = order.getChefOrderId();
                dcxDiscountAmountFormatted = order.getDcxPointFormatted();
                orderId = order.getId();
            }
            if ((dirtyFlags & 0x24) != 0) {
                if (orderIsPendingOrder) {
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x4000;
                }
            }
            // read order == null
            boolean orderNull = (order == null);
            if ((dirtyFlags & 0x24) != 0) {
                if (orderNull) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
            // read cart.getUser()
            OrderUser orderCartUser = null;
            if (orderCart != null) {
                orderCartUser = orderCart.getUser();
            }
            if (orderChefOrder != null) {
                // read chefOrder.get_chefOrder()
                chefOrderGetChefOrder = orderChefOrder.get_chefOrder();
            }
            // read order.isPendingOrder() ? View.VISIBLE : View.GONE
            orderPendingOrderVISIBLEGONE = ((orderIsPendingOrder) ? View.VISIBLE : View.GONE);
            // read order.getChefOrderId() == null
            boolean chefOrderIdIsNull = (orderChefOrderId == null);
            // read "#" + order.getId()
            orderIdText = "#" + orderId;
            // read order == null ? View.GONE : View.VISIBLE
            orderNullGONEVISIBLE = ((orderNull) ? View.GONE : View.VISIBLE);
            if ((dirtyFlags & 0x24) != 0) {
                if (chefOrderIdIsNull) {
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x20000;
                } else {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x10000;
                }
            }
            if (orderCartUser != null) {
                // read cart.getUser().getName()
                cartUserName = orderCartUser.getName();
            }
            // read order.getChefOrderId() == null ? View.GONE : View.VISIBLE
            chefOrderIdNullGONEVISIBLE = ((chefOrderIdIsNull) ? View.GONE : View.VISIBLE);
            chefOrderIdNotNull = !chefOrderIdIsNull;
            // read order.getChefOrderId() == null ? View.VISIBLE : View.GONE
            chefOrderIdNullVISIBLEGONE = ((chefOrderIdIsNull) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checked flag hides chipFirst.
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x28) != 0) {
                if (checkedValue) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }
            // read checked ? View.VISIBLE : View.GONE
            checkedVISIBLEGONE = ((checkedValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30) != 0) {
            // With a null listener the local wrapper stays null, and the four click targets below
            // have their listeners cleared.
            if ((clickListener) != null) {
                // reuse the forwarding listener once created
                clickListenerJavaLangObjectInvokable = this.clickListener14;
                if (clickListenerJavaLangObjectInvokable == null) {
                    clickListenerJavaLangObjectInvokable = new OrderDetailClickListener();
                    clickListener14 = clickListenerJavaLangObjectInvokable;
                }
                clickListenerJavaLangObjectInvokable.listener = clickListener;
            }
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.btnAction.setOnClickListener(clickListenerJavaLangObjectInvokable);
            this.btnSecondary.setOnClickListener(clickListenerJavaLangObjectInvokable);
            this.chipGroup.setOnClickListener(clickListenerJavaLangObjectInvokable);
            this.ivImage.setOnClickListener(clickListenerJavaLangObjectInvokable);
        }
        if ((dirtyFlags & 0x24) != 0) {
            // btnSecondary and chipThird appear only for a pending order, chipGroup hides when
            // there is no order, and the cart user name and "#id" go into the first two chips.
            this.btnSecondary.setVisibility(orderPendingOrderVISIBLEGONE);
            TextViewBindingAdapter.setText(this.chipFirst, cartUserName);
            TextViewBindingAdapter.setText(this.chipSecond, orderIdText);
            this.chipThird.setVisibility(orderPendingOrderVISIBLEGONE);
            this.chipGroup.setVisibility(orderNullGONEVISIBLE);
            this.includedLayout.getRoot().setVisibility(chefOrderIdNullGONEVISIBLE);
            this.includedLayout.setOrder(chefOrderGetChefOrder);
            this.includedLayout.setSelected(chefOrderIdNotNull);
            this.subTotalRow.setSubtitleText(cartSubtotal);
            this.stateTaxRow.setSubtitleText(cartStateTax);
            this.tipRow.setSubtitleText(cartTip);
            this.dcxDiscountRow.setSubtitleText(dcxDiscountAmountFormatted);
            this.totalRow.setSubtitleText(cartAmountFormatted);
            this.layoutRvOrders.setVisibility(chefOrderIdNullVISIBLEGONE);
        }
        if ((dirtyFlags & 0x28) != 0) {
            // chipFirst's text follows the order but its visibility follows checked, hence its own
            // mask 0x28.
            this.chipFirst.setVisibility(checkedVISIBLEGONE);
        }
        // Titles and colors are constant, so they are written only after invalidateAll, not on
        // every order change.
        if ((dirtyFlags & 0x20) != 0) {
            this.subTotalRow.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.black));
            this.subTotalRow.setTitleText(getRoot().getResources().getString(R.string.subtotal));
            this.stateTaxRow.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.dustyLavender));
            this.stateTaxRow.setTitleText(getRoot().getResources().getString(R.string.state_tax));
            this.tipRow.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.dustyLavender));
            this.tipRow.setTitleText(getRoot().getResources().getString(R.string.tip_bold));
            this.dcxDiscountRow.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.dustyLavender));
            this.dcxDiscountRow.setTitleText(getRoot().getResources().getString(R.string.dcx_discount_lbl));
            this.totalRow.setCount(ViewDataBinding.getColorFromResource(getRoot(), R.color.pinkPurple));
            this.totalRow.setTitleText(getRoot().getResources().getString(R.string.total));
        }
        if ((dirtyFlags & 0x21) != 0) {
            this.linearProgress.setVisibility(loadingDVISIBLEGONE);
        }
        // Children run after this binding has pushed new values into them, so each child reads the
        // order and amounts set in this same pass.
        executeBindingsOn(this.includedLayout);
        executeBindingsOn(this.subTotalRow);
        executeBindingsOn(this.stateTaxRow);
        executeBindingsOn(this.tipRow);
        executeBindingsOn(this.dcxDiscountRow);
        executeBindingsOn(this.totalRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock covers only this binding's own flags; each child then answers for its own
        // pending work, and the first true result ends the check.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.subTotalRow.hasPendingBindings()) {
            return true;
        }
        if (this.stateTaxRow.hasPendingBindings()) {
            return true;
        }
        if (this.tipRow.hasPendingBindings()) {
            return true;
        }
        if (this.dcxDiscountRow.hasPendingBindings()) {
            return true;
        }
        if (this.totalRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. Assigning it replaces earlier bits, and every block in executeBindings
            // runs on 0x20. Each child is invalidated too, so the whole tree rebinds.
            mDirtyFlags = 32;
        }
        this.includedLayout.invalidateAll();
        this.subTotalRow.invalidateAll();
        this.stateTaxRow.invalidateAll();
        this.tipRow.invalidateAll();
        this.dcxDiscountRow.invalidateAll();
        this.totalRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading field and id 1 the included row. Only fieldId 0, the id for a
        // change of all properties, sets a bit, 0x1 or 0x2. Any other local id returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ChefOrderCartBinding IncludedLayout = (ChefOrderCartBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField Loading = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child as well, so observers inside the included rows follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.subTotalRow.setLifecycleOwner(lifecycleOwner);
        this.stateTaxRow.setLifecycleOwner(lifecycleOwner);
        this.tipRow.setLifecycleOwner(lifecycleOwner);
        this.dcxDiscountRow.setLifecycleOwner(lifecycleOwner);
        this.totalRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOrder(OrderDetailResModel Order) {
        // Stores the order, sets bit 0x4 and requests a rebind; views change on the next
        // executeBindings pass, not here.
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean Checked) {
        // Same pattern with bit 0x8; a null Boolean is accepted and later read as false.
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    // Forwards clicks to the bound listener
    public static class OrderDetailClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View arg0) {
            // Passes the view on unchanged, so the bound listener can tell btnAction,
            // btnSecondary, chipGroup and ivImage apart.
            this.listener.onClick(arg0);
        }
    }
}
