/*
 * Binds a card layout so that three views, vkCard, mealClubCard and headerIcon, share one optional
 * View.OnClickListener variable. The constructor has mapBindings collect the inflated views into
 * an indexed array, passes them to the superclass, keeps its own references to the three clickable
 * views, tags root with this binding and schedules a full rebind. setVariable stores the listener
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags. If either bit is set, it attaches one shared forwarding wrapper, or null, to all three
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class ContributionCardBinding extends GuidelineCardBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 3 are found
     * through layout tags and these ids fill slots 4 to 14, which is why 15 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vk, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_vk_round, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.tv_add_vk, 10);
        sViewsWithIds.put(R.id.iv_chef_creation, 11);
        sViewsWithIds.put(R.id.tv_chef_creation, 12);
        sViewsWithIds.put(R.id.iv_meal_club, 13);
        sViewsWithIds.put(R.id.tv_meal_club, 14);
    }
    /**
     * A single forwarding wrapper is reused across rebinds. It is created the first time a
     * non-null listener is bound, and after that only its delegate is replaced, so the same object
     * stays on all three views.
     */
    public ContributionClickListener clickListenerHolder;

    // Views and variables this class uses under these names.
    public View.OnClickListener clickListener;
    public final AppCompatImageView headerIcon;
    public final MaterialCardView mealClubCard;
    public final MaterialCardView vkCard;
    public ContributionCardBinding(DataBindingComponent bindingComponent, View root) {

        // The 15 is the slot count: indexes 0 to 14, as read by the private constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ContributionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[4]
            , (ShapeableImageView) bindings[8]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[7]
            );
        this.headerIcon = (AppCompatImageView) bindings[1];
        this.mealClubCard = (MaterialCardView) bindings[3];
        this.vkCard = (MaterialCardView) bindings[2];
        // mapBindings finds these views by their layout tags, and the tags are cleared once the
        // references are captured.
        this.vkCard.setTag(null);
        this.mealClubCard.setTag(null);
        this.headerIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on root under R.id.dataBinding, so the binding can be looked up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It differs from the listener bit 0x1, and
                // executeBindings tests both through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean  setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the click listener. Any other id leaves state unchanged and returns
        // false, so the caller knows the value was not taken.
        if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setVariable that arrives during
            // binding then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContributionClickListener androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull = null;
        View.OnClickListener clickListener = this.clickListener;
        // When the listener is null, the local stays null and the three views have their click
        // listener cleared by the calls below.
        if (((dirtyFlags & 0x3L) != 0) && (clickListener != null)) {
            // read clickListener::onClick
            androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull = clickListenerHolder;
            if (androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull == null) {
                androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull = new ContributionClickListener();
                clickListenerHolder = androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull;
            }
            androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull.delegate = clickListener;
        }

        // Runs on a listener change (0x1) or a full invalidate (0x2). The first bind after
        // construction always reaches it, because invalidateAll set 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vkCard.setOnClickListener(androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull);
            this.mealClubCard.setOnClickListener(androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull);
            this.headerIcon.setOnClickListener(androidViewViewOnClickListenerVkCardAndroidViewViewOnClickListenerNull);
        }
    }
    // Forwards clicks to the bound click listener
    public static class ContributionClickListener implements View.OnClickListener{
        public View.OnClickListener delegate;

        @Override
        public void onClick(View arg0) {
            // Forwards to the delegate as it is now. The wrapper is only put on the views after a
            // non-null delegate has been assigned.
            this.delegate.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
