/*
 * Binds a category row: a category model and a click listener, set through setVariable, drive
 * three image views' visibility, the row background color and the name text. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind. Bit 0x1 marks the category, 0x2 the listener and 0x4 a
 * full invalidation. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The constructor's invalidateAll makes the first pass write every view.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryItemBinding2 extends FragmentCategoryBinding  {

    /**
     * Maps the id of the one view without binding expressions, the ingredients list, to slot 6 of
     * the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs; it is read and written under this object's monitor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvIngredients, 6);
    }
    
    /**
     * Created on the first pass with a non-null listener and then kept, so a later listener change
     * only swaps its target instead of attaching a new object to the views.
     */
    public CategoryClickListener clickListener15;

    // Views and variables this class uses under these names.
    public final AppCompatImageView ivRadio;
    public final AppCompatImageView ivSelected;
    public final LinearLayoutCompat llRoot;
    public CategoryItemBinding2(DataBindingComponent bindingComponent, View view) {

        // Collects the tagged views and the ids in sViewsWithIds into a seven-slot array that the
        // private constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CategoryItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[6],
                (MaterialTextView) bindings[2]);
        this.ivRadio = (AppCompatImageView) bindings[4];
        this.ivSelected = (AppCompatImageView) bindings[3];
        this.llRoot = (LinearLayoutCompat) bindings[1];
        // Clears the tags mapBindings used to find these views.
        ivIcon.setTag(null);
        ivRadio.setTag(null);
        ivSelected.setTag(null);
        llRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 10 takes the category and id 9 the listener; any other id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            category = (CategoryModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (9 != variableId) {
            variableSet = false;
        } else {
            clickListener = (View.OnClickListener) value;
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivSecondVISIBLEGONE = 0;
        CategoryModel category = this.category;
        int ivIconGONEVISIBLE = 0;
        View.OnClickListener clickListener = this.clickListener;
        int llRootBackgroundColor = 0;
        CategoryClickListener clickListenerJavaLangObjectInvokable = null;
        String categoryName = null;
        int ivFirstVISIBLEGONE = 0;
        boolean categoryEditCategory = false;
        // Mask 0x5 means the category changed or invalidateAll ran. With a null category the
        // defaults stay: edit mode false and name null, so the icon shows, the radio and selected
        // images are gone, the background is white and the name is cleared.
        if ((dirtyFlags & 0x5) != 0) {
            if (category != null) {
                // read category.isEditCategory()
                categoryEditCategory = category.isEditCategory();
                // read category.getCategoryName()
                categoryName = category.getCategoryName();
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (categoryEditCategory) {
                    dirtyFlags |= 0x10;
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                }
            }
            // read category.isEditCategory() ? View.VISIBLE : View.GONE
            ivSecondVISIBLEGONE = ((categoryEditCategory) ? View.VISIBLE : View.GONE);
            // read category.isEditCategory() ? View.VISIBLE : View.GONE
            ivFirstVISIBLEGONE = ((categoryEditCategory) ? View.VISIBLE : View.GONE);
            // read category.isEditCategory() ? View.GONE : View.VISIBLE
            ivIconGONEVISIBLE = ((categoryEditCategory) ? View.GONE : View.VISIBLE);
            // read category.isEditCategory() ? @color/paleGrey : @color/white
            llRootBackgroundColor = ViewDataBinding.getColorFromResource(llRoot, ((categoryEditCategory) ? R.color.paleGrey : R.color.white));
        }
        // Mask 0x6 means a new listener or invalidateAll; with a null listener the local wrapper
        // stays null and the three images get their click listeners cleared.
        if ((dirtyFlags & 0x6) != 0) {
            if ((clickListener) != null) {
                // reuse the forwarding listener once created
                clickListenerJavaLangObjectInvokable = this.clickListener15;
                if (clickListenerJavaLangObjectInvokable == null) {
                    clickListenerJavaLangObjectInvokable = new CategoryClickListener();
                    clickListener15 = clickListenerJavaLangObjectInvokable;
                }
                clickListenerJavaLangObjectInvokable.listener = clickListener;
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            this.ivIcon.setVisibility(ivIconGONEVISIBLE);
            this.ivRadio.setVisibility(ivSecondVISIBLEGONE);
            this.ivSelected.setVisibility(ivFirstVISIBLEGONE);
            llRoot.setBackground(new ColorDrawable(llRootBackgroundColor));
            TextViewBindingAdapter.setText(this.tvName, categoryName);
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.ivIcon.setOnClickListener(clickListenerJavaLangObjectInvokable);
            this.ivRadio.setOnClickListener(clickListenerJavaLangObjectInvokable);
            this.ivSelected.setOnClickListener(clickListenerJavaLangObjectInvokable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the full-invalidation bit,
            // which both masks 0x5 and 0x6 contain.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so nothing observable is registered and there is no
        // field change to handle.
        return false;
    }

    // Forwards clicks to the bound listener
    public static class CategoryClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on unchanged, so the bound listener can tell which of the
            // three images was tapped.
            this.listener.onClick(arg0);
        }
    }
}
