/*
 * Binds a cart screen's views to a CartVM, a Boolean ObservableField and a click listener.
 * setVariable and the two watched fields report changes by ORing a bit into mDirtyFlags and asking
 * for a rebind: 0x1 for the cart count, 0x2 for the flag field, 0x4 for the view model, 0x8 for
 * the listener and 0x10 for a full refresh. executeBindings takes and clears those bits, then
 * refreshes only the views whose inputs changed. The constructor ends in invalidateAll, and every
 * group test includes 0x10, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.R;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public class CartBinding4 extends CartBinding3  {

    /**
     * Maps layout ids to slots 9-15 of the 16-slot bindings array; slot 0 is the root and slots
     * 1-8 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ivCart, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.rating, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.vpTabs, 15);
    }
    /**
     * Kept across passes so one wrapper object stays attached; it is created on the first pass
     * that has a non-null clickListener.
     */
    public OnClickListenerImpl mClickHandler;

    // Views and variables this class uses under these names.
    public View.OnClickListener mClickListener;
    /**
     * Watched through registration slot 1; its Boolean value drives the progress bar's visibility.
     */
    public ObservableField mObservableFlag;
    /**
     * Its cartSubtotal, selectedCategoryId and couponCode are plain reads, so changes to them
     * appear only after the view model is set again or invalidateAll runs.
     */
    public CartVM mViewModel;
    /**
     * Same view objects handed to the superclass from slots 8 and 3.
     */
    public final MaterialTextView openedText;
    public final MaterialTextView reviewsText;
    public CartBinding4(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private CartBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up matches the two registration slots this class uses: 0 for the cart count
        // and 1 for the flag field.
        super(bindingComponent, root, 2
            , (ShapeableImageView) bindings[14]
            , (FrameLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (Guideline) bindings[11]
            , (LinearProgressIndicator) bindings[4]
            , (AppCompatRatingBar) bindings[12]
            , (TabLayout) bindings[13]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[9]
            , (ViewPager2) bindings[15]
            );
        this.openedText = (MaterialTextView) bindings[8];
        this.reviewsText = (MaterialTextView) bindings[3];
        // Views fetched by position have their tags cleared once they are held in fields.
        this.container.setTag(null);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.quantityText.setTag(null);
        this.priceText.setTag(null);
        this.reviewsText.setTag(null);
        this.openedText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones field initializer with the single bit 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and reset together under the lock, so a change arriving while this pass
        // runs sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartVM viewModel = mViewModel;
        ObservableField observableFlag = mObservableFlag;
        View.OnClickListener clickListener = mClickListener;
        int viewModelCartCountInt0ViewGONEViewVISIBLE = 0;
        String viewModelSelectedCategoryId = null;
        String viewModelCartSubtotalString = null;
        String openedTextResourcesString = null;
        String viewModelCartCountString = null;
        int observableFlagViewVISIBLEViewINVISIBLE = 0;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x15 is the cart count 0x1, view model 0x4 or full refresh 0x10; any of them recomputes
        // the count text and its visibility.
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField viewModelCartCount = null;

            if (viewModel != null) {
                // read viewModel.cartCount
                viewModelCartCount = viewModel.cartCount;
            }
            // Points slot 0 at the current cartCount and drops any earlier one, so its later
            // changes return through onFieldChange as local id 0. safeUnbox turns a null field or
            // value into 0, giving the text "0" and GONE.
            updateRegistration(0, viewModelCartCount);

            // read ViewDataBinding.safeUnbox(viewModel.cartCount.get())
            int viewModelCartCountGet = ViewDataBinding.safeUnbox(viewModelCartCount != null ? (Integer) viewModelCartCount.get() : null);

            // read String.valueOf(viewModel.cartCount.get())
            viewModelCartCountString = String.valueOf(viewModelCartCountGet);

            // read viewModel.cartCount.get() == 0
            boolean viewModelCartCountInt0 = viewModelCartCountGet == 0;
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelCartCountInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewModel.cartCount.get() == 0 ? View.GONE : View.VISIBLE
            viewModelCartCountInt0ViewGONEViewVISIBLE = viewModelCartCountInt0 ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            // 0x14 leaves out 0x1, so a count change alone skips these reads. With a null view
            // model the subtotal stays 0.0. String.valueOf keeps the decimal part, so 12.5 shows
            // "12.5" and 10 shows "10.0".
            if ((dirtyFlags & 0x14L) != 0) {
                String viewModelCouponCode = null;
                double viewModelCartSubtotal = 0.0;

                if (viewModel != null) {
                    // read viewModel.cartSubtotal
                    viewModelCartSubtotal = viewModel.cartSubtotal;
                    // read viewModel.selectedCategoryId
                    viewModelSelectedCategoryId = viewModel.selectedCategoryId;
                    // read viewModel.couponCode
                    viewModelCouponCode = viewModel.couponCode;
                }

                // read String.valueOf(viewModel.cartSubtotal)
                viewModelCartSubtotalString = String.valueOf(viewModelCartSubtotal);
                // The coupon code, which may be null, is the format argument of x_opened.
                openedTextResourcesString = openedText.getResources().getString(R.string.x_opened, viewModelCouponCode);
            }
        }
        // 0x12 is the flag bit or a full refresh. A null field or null value counts as false, so
        // the progress bar is INVISIBLE, keeping its space, unless the value is true.
        if ((dirtyFlags & 0x12L) != 0) {
            Boolean observableFlagGet = null;

            if (observableFlag != null) {
                // read observableFlag.get()
                observableFlagGet = (Boolean) observableFlag.get();
            }

            boolean observableFlagBoolean = false;
            if (observableFlagGet != null) {
                observableFlagBoolean = observableFlagGet;
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(observableFlagBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read observableFlag.get() ? View.VISIBLE : View.INVISIBLE
            observableFlagViewVISIBLEViewINVISIBLE = observableFlagBoolean ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // 0x18 is the listener bit or a full refresh. With a null clickListener, clickListenerImpl
        // stays null.
        if ((dirtyFlags & 0x18L) != 0 && clickListener != null) {
            // reuse the cached wrapper around clickListener
            clickListenerImpl = mClickHandler;
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                mClickHandler = clickListenerImpl;
            }
            clickListenerImpl.value = clickListener;
        }

        // Both views share one wrapper; passing null here removes any earlier click handler.
        if ((dirtyFlags & 0x18L) != 0) {
            this.container.setOnClickListener(clickListenerImpl);
            this.productImage.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.progressBar.setVisibility(observableFlagViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSelectedCategoryId);
            TextViewBindingAdapter.setText(this.priceText, viewModelCartSubtotalString);
            TextViewBindingAdapter.setText(this.openedText, openedTextResourcesString);
        }
        // Example: cartCount changing to 3 sets only 0x1. The pass then matches 0x15 but not 0x14,
        // 0x12, 0x18 or 0x10, so only quantityText changes, to "3" and VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, viewModelCartCountString);
            this.quantityText.setVisibility(viewModelCartCountInt0ViewGONEViewVISIBLE);
        }
        // No setter or field change sets 0x10, so this runs only after invalidateAll, formatting
        // x_reviews_without_bracket with the constant 1.
        if ((dirtyFlags & 0x10L) != 0) {
            TextView reviewsText = this.reviewsText;
            TextViewBindingAdapter.setText(reviewsText, reviewsText.getResources().getString(R.string.x_reviews_without_bracket, Integer.valueOf(1)));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the single bit 0x10 already covers every group.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots passed to updateRegistration; any other id returns
        // false.
        switch(localFieldId) {
        case 0 :
            return onChangeViewModelCartCount((ObservableField) object, fieldId);
        case 1 :
            return onChangeObservableFlag((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartCount(ObservableField ViewModelCartCount, int fieldId) {
        // Only fieldId 0 marks the count dirty; other ids return false and leave the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableFlag(ObservableField ObservableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 44 takes the view model. Bit 0x4 reruns every group that reads it, and a value of
            // another type throws ClassCastException.
            if (44 == variableId) {
                this.mViewModel = (CartVM) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(44);
                requestRebind();
            }
            else if (35 == variableId) {
                ObservableField ObservableFlag = (ObservableField) variable;
                // Slot 1 is moved to the new field before it is stored. 0x2 is the same bit a
                // value change sets, so either path refreshes only the progress bar.
                updateRegistration(1, ObservableFlag);
                this.mObservableFlag = ObservableFlag;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(35);
                requestRebind();
            }
            else if (9 == variableId) {
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(9);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Forwards clicks to value; it is attached only on passes where value was just set from a
     * non-null clickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartCount
        flag 1 (0x2L): observableFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
