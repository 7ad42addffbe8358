/*
 * Binds an all-reviews layout to three variables: a view model whose rating field feeds a rating
 * bar and two texts, an observable boolean that shows or hides a container, and a click listener
 * forwarded to avatarImage. setVariable and the two field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The rating field and the boolean field are
 * watched through local field slots 0 and 1, so onFieldChange feeds their changes back into the
 * same bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.Rating;
import com.lorlavex.presentation.main.qualero.model.AllReviewsVM;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;

public class AllReviewsBinding2 extends AllReviewsBinding {
    /**
     * Maps the ids of views with no binding expression to their slot in the 14-slot array built by
     * mapBindings; slots 0 to 5, which the constructor reads as the root and the bound views, are
     * not listed here.
     */
    public static final SparseIntArray sIdsToViews;
    static {
        sIdsToViews=new SparseIntArray();
		sIdsToViews.put(R.id.tv_title,6);
		sIdsToViews.put(R.id.sv_reviews,7);
		sIdsToViews.put(R.id.line1,8);
		sIdsToViews.put(R.id.tv_reviews_title,9);
		sIdsToViews.put(R.id.tv_rating,10);
		sIdsToViews.put(R.id.rv_all_rating,11);
		sIdsToViews.put(R.id.tv_review,12);
		sIdsToViews.put(R.id.rv_reviews,13);
    } 
    /**
     * Created on first need and then kept, so a new clickHandler only replaces the forwarder's
     * target and avatarImage keeps the same listener object.
     */
    public ClickForwarder mListener;
    /**
     * Bits: 0x1 rating field content, 0x2 flag field, 0x4 viewModel, 0x8 clickHandler, 0x10 a full
     * rebind after invalidateAll. Starting at -1 sets every bit, so hasPendingBindings is true
     * even before the constructor calls invalidateAll.
     */
    public long mDirtyFlags=-1L; 
    // Views and variables this class uses under these names.
    public View.OnClickListener clickHandler;
    public final MaterialTextView emptyText;
    public androidx.databinding.ObservableField observableFlag;
    public AllReviewsVM viewModel;
    public AllReviewsBinding2(final DataBindingComponent bindingComponent,final View root)     {

        // 14 is one more than the highest slot used, 13 for rv_reviews.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,14,null,sIdsToViews));
    }
    private AllReviewsBinding2(final DataBindingComponent bindingComponent,final View root,final Object[] bindings)     {
        // The 2 reserves two observable slots, 0 for the view model's rating field and 1 for
        // observableFlag, matching the indexes given to updateRegistration and handled in
        // onFieldChange.
        super(bindingComponent,root,2,(FrameLayout)bindings[5],(AppCompatImageView)bindings[1],(Guideline)bindings[8],(AppCompatRatingBar)bindings[4],(RecyclerView)bindings[11],(RecyclerView)bindings[13],(NestedScrollView)bindings[7],(MaterialTextView)bindings[10],(MaterialTextView)bindings[3],(MaterialTextView)bindings[12],(MaterialTextView)bindings[2],(MaterialTextView)bindings[9],(MaterialTextView)bindings[6]
        );
        // The same view that slot 3 passes to super; executeBindings writes the average rating
        // text into it.
        this.emptyText = (MaterialTextView) bindings[3]; 
        // initialize components
        reviewContainer.setTag(null);
        this.avatarImage.setTag(null);
        ConstraintLayout _0_super=(ConstraintLayout)bindings[0];
        ((ConstraintLayout)_0_super).setTag(null);
        
        this.ratingBar.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        // Lets this binding be looked up again from the root view.
        root.setTag(R.id.dataBinding,this);
        // Requests a full pass, so the first executeBindings fills every bound view.
        invalidateAll();
    }
    
    @Override 
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;    
            }
            return false;
        }
    } 

    @Override 
    public boolean setVariable(final int variableId,final Object variable) {
        boolean variableSet=true;
        // Each known id stores the variable, sets its own dirty bit, notifies observers of this
        // binding and schedules a rebind; an unknown id returns false and changes nothing.
        if(44 == variableId)
		{
            viewModel=(AllReviewsVM)variable;
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(44);
                requestRebind();
            }
		}
        else if(35 == variableId)
		{
            final androidx.databinding.ObservableField _value=(androidx.databinding.ObservableField)variable;
            // Moves slot 1 to the new field, so changes to the old field no longer reach
            // onChangeObservableFlag; a null value only stops the watching.
            updateRegistration(1,_value);
            {
                observableFlag=_value;
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    notifyPropertyChanged(35);
                    requestRebind();
                }
            }
		}
        else if(9 == variableId)
		{
            clickHandler=(View.OnClickListener)variable;
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(9);
                requestRebind();
            }
		}
        else {
           variableSet=false;
        }
        return variableSet;
    }
    @Override 
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x10 alone is part of every section mask in
            // executeBindings.
            mDirtyFlags=0x10L;
        } 
        requestRebind();
    }
    @Override 
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }
        // local variables
        final AllReviewsVM viewModel=this.viewModel;
        final androidx.databinding.ObservableField observableFlag=this.observableFlag;
        final View.OnClickListener clickHandler=this.clickHandler;
        int visibility=0;
        AllReviewsBinding2.ClickForwarder forwarder=null;
        int total;
        String avgRateText;
        String totalReviewsText;
        
        // rating of the view model
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.ObservableField ratingField=null;
            if (viewModel != null) { 
                ratingField=viewModel.rating; 
            }
            // Re-registers slot 0 on every pass through this branch, so after a view model swap
            // only the new rating field is watched; null unregisters.
            updateRegistration(0,ratingField); 
            Rating rating=null;
            if (ratingField != null) { 
                rating=(Rating) ratingField.get(); 
            } 
            Integer ratingTotal=null;
            Integer ratingTotalReviews=null;
            double avgRateInDouble=0.0d;
            if (rating != null) { 
                ratingTotal=rating.getTotal(); 
                ratingTotalReviews=rating.getTotalReviews(); 
                avgRateInDouble=rating.getAvgRateInDouble(); 
            } 
            // safeUnbox turns a missing count into 0, so a null view model or rating gives total
            // 0, average text "0.0" and a review count of 0.
            total=ViewDataBinding.safeUnbox(ratingTotal);
            int totalReviews=ViewDataBinding.safeUnbox(ratingTotalReviews);
            avgRateText=String.valueOf(avgRateInDouble);
            // For 12 reviews the pieces joined are "(", "12" and ")".
            totalReviewsText=StringFormatter.concat(StringFormatter.concat("(", String.valueOf(totalReviews)), ")");
        } else {
            // These values are never written, because the view updates below use the same 0x15
            // mask.
            total=0;
            totalReviewsText=null;
            avgRateText=null;
        }
        
        // the container is only visible while the flag is set
        if ((dirtyFlags & 0x12L) != 0) {
            Boolean flag=null;
            if (observableFlag != null) { 
                flag=(Boolean) observableFlag.get(); 
            } 
            boolean flagValue=false;
            // A null field or a null value both count as false.
            if (flag != null) {
                flagValue=flag;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= flagValue ? 0x40L : 0x20L;
            }
            if (!flagValue) {
                // 8 is View.GONE; a true flag leaves visibility at 0, View.VISIBLE.
                visibility=8;
            }
        }
        
        // 0x18 is 0x10 or 0x8. With a null clickHandler the forwarder stays null, so the update
        // below removes the click listener from avatarImage.
        if ((dirtyFlags & 0x18L) != 0 && clickHandler != null) {
            forwarder=mListener; 
            if (forwarder == null) { 
                forwarder=new ClickForwarder(); 
                mListener=forwarder;
            } 
            forwarder.listener=clickHandler; 
        }
        
        if ((dirtyFlags & 0x12L) != 0) {
            // Views are written only for the sections whose bits were set, so a flag change leaves
            // the rating views untouched.
            this.reviewContainer.setVisibility(visibility);
        }
        
        if ((dirtyFlags & 0x18L) != 0) {
            this.avatarImage.setOnClickListener(forwarder);
        }
        
        if ((dirtyFlags & 0x15L) != 0) {
            // The rating bar gets the total count, not the average; the average text goes to
            // emptyText and the bracketed review count to titleText.
            RatingBarBindingAdapter.setRating( this.ratingBar,total);
            TextViewBindingAdapter.setText( this.emptyText,avgRateText);
            TextViewBindingAdapter.setText( this.titleText,totalReviewsText);
        }
    }
    @Override 
    public boolean onFieldChange(int index, Object body,int fieldId)     {
        // The index is the slot given to updateRegistration: 0 is the rating field and 1 the flag
        // field; any other index returns false.
        switch(index){
            case 0:
            {
                return onChangeRating((androidx.databinding.ObservableField)body,fieldId);
            } 
            case 1:
            {
                return onChangeObservableFlag((androidx.databinding.ObservableField)body,fieldId);
            } 
        } 
        
        return false;
    } 
    private boolean onChangeRating(androidx.databinding.ObservableField body,int fieldId) {
        boolean needRebind=false;
         
        // fieldId 0 is what ObservableField reports when its value is set; any other id is ignored
        // and requests no rebind.
        if(fieldId == 0) {
            needRebind=true;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        }
        
        return needRebind;
    }
    private boolean onChangeObservableFlag(androidx.databinding.ObservableField body,int fieldId) {
        boolean needRebind=false;
         
        if(fieldId == 0) {
            needRebind=true;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        }
        
        return needRebind;
    }
    /**
     * Passes each click on to listener; executeBindings attaches it only after giving it a
     * non-null listener.
     */
    public static class ClickForwarder implements View.OnClickListener
	{
        public View.OnClickListener listener;
        @Override 
        public void onClick(View v) {
            this.listener.onClick(v);
        }
    }
}
