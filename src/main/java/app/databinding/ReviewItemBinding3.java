/*
 * Binds a review card layout with a guideline, a rating bar and three text views, none of which
 * receive data, so binding passes only clear the dirty flag. viewIdMap assigns slots 1 to 5 by
 * view id and the card root is slot 0; the super call takes them in its own parameter order, not
 * slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ReviewItemBinding3 extends ReviewBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.line1, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvRating, 3);
        viewIdMap.put(R.id.rating, 4);
        viewIdMap.put(R.id.tvReviewCount, 5);
    }

    public long dirtyFlags;

    public ReviewItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: the card root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ReviewItemBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (Guideline) bindings[1],
                (AppCompatRatingBar) bindings[4],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[5]
        );
        this.dirtyFlags = -1;

        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and requests a pass; hasPendingBindings stays true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int index) {
        // The super call registers no observable slots, so no field change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        // Any variable id is accepted with true and ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
