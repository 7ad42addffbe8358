/*
 * Binds a SubMenu item, its position, a boolean observable and a click listener to a card's views
 * with the same dirty-bit scheme. Each setter marks one bit and requests a rebind. executeBindings
 * takes and clears the bits and updates only the matching views: flContainer's visibility from
 * subMenuCount, the texts and image from the SubMenu, and tvPickupTimeSubMenu from position. Only
 * subMenuCount is registered for changes, so new values inside a SubMenu appear only after
 * setSubMenu is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.SubMenu;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.ImageBindingAdapter;
import strings.StringFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubMenuItemBinding3 extends ActMenuItemDetailsBinding  {

    /**
     * Maps the layout ids of views with no binding expressions to slots 13 through 20, after the
     * tagged views in slots 0 through 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ivCart, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.tv_description_static, 17);
        sViewsWithIds.put(R.id.tv_time_static, 18);
        sViewsWithIds.put(R.id.tv_pickup_static, 19);
        sViewsWithIds.put(R.id.tv_label_static, 20);
    }
    public SubMenuClickForwarder clickForwarder;

    // Views and variables this class uses under these names.
    public final MaterialButton btnAdd;
    public final FrameLayout clPlus;
    public final FrameLayout flContainer;
    public final AppCompatImageView ivMinus;
    public final ShapeableImageView ivSubMenu;
    public final MaterialTextView tvCart;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvLabelSubMenu;
    public final MaterialTextView tvPickupSubMenu;
    public final MaterialTextView tvPickupTimeSubMenu;
    public final MaterialTextView tvPreperationSubMenu;
    public final MaterialTextView tvSubMenuTitle;
    public SubMenuItemBinding3(DataBindingComponent bindingComponent, View root) {

        // 21 is the bindings array length, slots 0 to 20; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private SubMenuItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, which is only
        // subMenuCount at local id 0. Each cast must match the view type at that slot.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[11], (FrameLayout) bindings[2]
                , (FrameLayout) bindings[12], (AppCompatImageView) bindings[1]
                , (ShapeableImageView) bindings[4], (AppCompatImageView) bindings[14]
                , (Guideline) bindings[15], (Guideline) bindings[16]
                , (MaterialTextView) bindings[6], (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[7], (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[5], (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[20], (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[19], (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[18], (MaterialTextView) bindings[13]
                );
        this.btnAdd = (MaterialButton) bindings[11];
        this.clPlus = (FrameLayout) bindings[2];
        this.flContainer = (FrameLayout) bindings[12];
        this.ivMinus = (AppCompatImageView) bindings[1];
        this.ivSubMenu = (ShapeableImageView) bindings[4];
        this.tvCart = (MaterialTextView) bindings[6];
        this.tvDescription = (MaterialTextView) bindings[7];
        this.tvLabelSubMenu = (MaterialTextView) bindings[10];
        this.tvPickupSubMenu = (MaterialTextView) bindings[9];
        this.tvPickupTimeSubMenu = (MaterialTextView) bindings[3];
        this.tvPreperationSubMenu = (MaterialTextView) bindings[8];
        this.tvSubMenuTitle = (MaterialTextView) bindings[5];
        this.btnAdd.setTag(null);
        this.clPlus.setTag(null);
        this.flContainer.setTag(null);
        this.ivMinus.setTag(null);
        this.ivSubMenu.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCart.setTag(null);
        this.tvPickupTimeSubMenu.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubMenuTitle.setTag(null);
        this.tvLabelSubMenu.setTag(null);
        this.tvPickupSubMenu.setTag(null);
        this.tvPreperationSubMenu.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // fills every view and wires the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 35: subMenuCount
        if (35 == variableId) {
            ObservableField<Boolean> SubMenuCount = (ObservableField<Boolean>) variable;
            // subMenuCount is itself observable, so it is registered at local id 0 as soon as it
            // is set. Passing null removes the listener from the previous field, and later set
            // calls on the field mark 0x1 through onFieldChange.
            updateRegistration(0, SubMenuCount);
            this.subMenuCount = SubMenuCount;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        // 39: subMenu
        else if (39 == variableId) {
            // Goes through the public setters, so a direct setSubMenu or setPosition call and
            // setVariable mark the same bits.
            setSubMenu((SubMenu) variable);
        }
        // 5: position
        else if (5 == variableId) {
            setPosition((Integer) variable);
        }
        // 9: clickListener
        else if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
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

    @Override
    public void setSubMenu(SubMenu SubMenu) {
        // Bit 0x2 makes the next pass read all seven SubMenu values again and reload the image.
        this.subMenu = SubMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        // Bit 0x4 makes the next pass recompute the position text and its visibility.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSubMenuCount((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubMenuCount(ObservableField<Boolean> SubMenuCount, int fieldId) {
        // fieldId 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps one listener object on the four clickable views while the delegate is swapped on each
     * listener change.
     */
    public static class SubMenuClickForwarder implements View.OnClickListener{
        public View.OnClickListener delegate;

        @Override
        public void onClick(View arg0) {
            this.delegate.onClick(arg0); 
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock, so a bit set during the pass stays set for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> subMenuCount = this.subMenuCount;
        SubMenu subMenu = this.subMenu;
        Integer position = this.position;
        View.OnClickListener clickListener = this.clickListener;
        int subMenuCountViewVISIBLEViewGONE = 0;
        boolean subMenuCountGet = false;
        String priceText = null;
        String subMenuGetPrice = null;
        String subMenuGetImage = null;
        String subMenuGetPreparationTime = null;
        String subMenuGetName = null;
        String subMenuGetLabelTagHouse = null;
        String subMenuGetDescription = null;
        String subMenuGetPickUp = null;
        int positionViewGONEViewVISIBLE = 0;
        String stringValueOfPosition = null;

        // 0x11 is a subMenuCount change or invalidate all. A null field or a null value unboxes to
        // false, which hides flContainer.
        if ((dirtyFlags & 0x11L) != 0) {
                Boolean subMenuCountValue = null;
                if (subMenuCount != null) {
                    subMenuCountValue = subMenuCount.get();
                }
                subMenuCountGet = ViewDataBinding.safeUnbox(subMenuCountValue);
            if ((dirtyFlags & 0x11L) != 0) {
                if (subMenuCountGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                subMenuCountViewVISIBLEViewGONE = subMenuCountGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null SubMenu every string stays null, so all texts are cleared and a null
                // image is passed.
                if (subMenu != null) {
                    subMenuGetPrice = subMenu.getPrice();
                    subMenuGetImage = subMenu.getImage();
                    subMenuGetPreparationTime = subMenu.getPreparationTime();
                    subMenuGetName = subMenu.getName();
                    subMenuGetLabelTagHouse = subMenu.getLabelTagHouse();
                    subMenuGetPickUp = subMenu.getPickUp();
                    subMenuGetDescription = subMenu.getDescription();
                }
                // Runs even when the price is null, joining the dollar sign with whatever getPrice
                // returned.
                priceText = StringFormatter.concat("$", subMenuGetPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null position unboxes to 0. Position 0 sets the text "0" and hides
                // tvPickupTimeSubMenu; position 3 shows "3".
                int positionValue = ViewDataBinding.safeUnbox(position);
                boolean positionIsZero = positionValue == 0;
                stringValueOfPosition = String.valueOf(positionValue);
            if ((dirtyFlags & 0x14L) != 0) {
                if (positionIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                positionViewGONEViewVISIBLE = positionIsZero ? View.GONE : View.VISIBLE;
        }
        SubMenuClickForwarder clickForwarder = null;
        // 0x18 is a listener change or invalidate all. With a null listener no forwarder is
        // created, and the views below receive a null listener.
        if ((dirtyFlags & 0x18L) != 0 && clickListener != null) {
            clickForwarder = this.clickForwarder;
            if (clickForwarder == null) {
                clickForwarder = new SubMenuClickForwarder();
                this.clickForwarder = clickForwarder;
            }
            clickForwarder.delegate = clickListener;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnAdd.setOnClickListener(clickForwarder);
            this.clPlus.setOnClickListener(clickForwarder);
            this.ivMinus.setOnClickListener(clickForwarder);
            this.ivSubMenu.setOnClickListener(clickForwarder);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.flContainer.setVisibility(subMenuCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The image loads only on the SubMenu and invalidate bits, with the image string and
            // null and false for every other argument.
            ImageBindingAdapter.loadImage(this.ivSubMenu, subMenuGetImage, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(this.tvCart, priceText);
            TextViewBindingAdapter.setText(this.tvDescription, subMenuGetDescription);
            TextViewBindingAdapter.setText(this.tvSubMenuTitle, subMenuGetName);
            TextViewBindingAdapter.setText(this.tvLabelSubMenu, subMenuGetLabelTagHouse);
            TextViewBindingAdapter.setText(this.tvPickupSubMenu, subMenuGetPickUp);
            TextViewBindingAdapter.setText(this.tvPreperationSubMenu, subMenuGetPreparationTime);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvPickupTimeSubMenu, stringValueOfPosition);
            // The visibility comes from the same zero test as the text above, so a position of 0
            // is never shown.
            this.tvPickupTimeSubMenu.setVisibility(positionViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 subMenuCount, 0x2 subMenu, 0x4 position, 0x8 clickListener, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
