/*
 * Concrete binding for a layout whose views carry no variables or expressions. It maps a
 * ShapeableImageView and a RecyclerView by id and hands them to ShapeableImageListBinding, and
 * otherwise only tracks whether a bind is pending. setVariable accepts any id, executeBindings
 * only clears the dirty flags, and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.imageview.ShapeableImageView;

public class DurationSheetBinding extends ShapeableImageListBinding {
    public static final SparseIntArray sIdsToViews;
    static {
        sIdsToViews=new SparseIntArray();
        // Slot 0 holds the root ConstraintLayout, which is why the array built below has 3 slots.
        sIdsToViews.put(R.id.ivClose,1);
        sIdsToViews.put(R.id.rvDuration,2);
    } 
    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags=-1L; 
    public DurationSheetBinding(final DataBindingComponent bindingComponent,final View root)     {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,null,sIdsToViews));
    }
    private DurationSheetBinding(final DataBindingComponent bindingComponent,final View root,final Object[] bindings)     {
        // 0 local fields: this binding watches no observable.
        super(bindingComponent,root,0,(ShapeableImageView)bindings[1],(RecyclerView)bindings[2]
        ); 
        // initialize components
        ConstraintLayout _0_super=(ConstraintLayout)bindings[0];
        ((ConstraintLayout)_0_super).setTag(null);
        
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    
    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;    
            }
            return false;
        }
    } 

    @Override 
    public boolean setVariable(final int variableId,final Object variable) {
        
        return true;
    }
    @Override 
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags=0x1L;
        } 
        requestRebind();
    }
    @Override 
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, and it turns hasPendingBindings false.
            mDirtyFlags=0;
        }
    } 
    
    @Override 
    public boolean onFieldChange(int index, Object body,int fieldId)     {
        return false;
    } 
}
