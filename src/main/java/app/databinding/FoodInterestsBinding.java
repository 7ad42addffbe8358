/*
 * Concrete binding for a layout of two guidelines, a message text and a RecyclerView, none of
 * which is bound to an expression. The constructor maps the views by id into a 5-slot array,
 * passes them to RecyclerLayoutBinding, clears the root's tag and registers itself on the root.
 * From then on the only state is mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class FoodInterestsBinding extends RecyclerLayoutBinding {
    public static final SparseIntArray sIdsToViews;
    static {
        sIdsToViews=new SparseIntArray();
		sIdsToViews.put(R.id.line1,1);
		sIdsToViews.put(R.id.line2,2);
		sIdsToViews.put(R.id.tvMsg,3);
		sIdsToViews.put(R.id.rvFoodInterests,4);
    } 
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    public long mDirtyFlags=-1L; 
    public FoodInterestsBinding(final DataBindingComponent bindingComponent,final View root)     {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,null,sIdsToViews));
    }
    private FoodInterestsBinding(final DataBindingComponent bindingComponent,final View root,final Object[] bindings)     {
        // The super arguments do not follow slot order: slot 4, the RecyclerView, comes before
        // slot 3, the MaterialTextView.
        super(bindingComponent,root,0,(Guideline)bindings[1],(Guideline)bindings[2],(RecyclerView)bindings[4],(MaterialTextView)bindings[3]
        ); 
        // initialize components
        ConstraintLayout _0_super=(ConstraintLayout)bindings[0];
        ((ConstraintLayout)_0_super).setTag(null);
        
        // Lets this binding be found again from the root view.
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
            mDirtyFlags=0;
        }
    } 
    
    @Override 
    public boolean onFieldChange(int index, Object body,int fieldId)     {
        // With a local field count of 0 nothing is registered, so this always answers that no
        // rebind is needed.
        return false;
    } 
}
