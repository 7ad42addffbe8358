/*
 * Binds a menu card layout to a single click-listener variable. The constructor maps the layout's
 * views into an array, hands them to FoodieLevelCardsBinding and schedules a first pass.
 * setVariable stores the listener and sets dirty bit 1. executeBindings reads and clears the dirty
 * bits, then points the click listeners of the left card, right card and level icon at one shared
 * ClickForwarder that calls the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class MenuOptionsBinding extends FoodieLevelCardsBinding {
    /**
     * Maps view ids to slots of the array that mapBindings fills. The constructor reads views back
     * by these slot numbers, so a slot changed here must be changed in the casts as well. Slots 0
     * to 3 are not listed here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray intArray = new SparseIntArray();
        viewIdMap = intArray;
        intArray.put(R.id.iv_vk, 4);
        viewIdMap.put(R.id.line1, 5);
        viewIdMap.put(R.id.line2, 6);
        viewIdMap.put(R.id.tv_title, 7);
        viewIdMap.put(R.id.cv_select_one, 8);
        viewIdMap.put(R.id.tv_select_one, 9);
        viewIdMap.put(R.id.iv_chef_creation, 10);
        viewIdMap.put(R.id.tv_signature_dish, 11);
        viewIdMap.put(R.id.tv_signature_available, 12);
        viewIdMap.put(R.id.tv_signature_recommend, 13);
        viewIdMap.put(R.id.tv_signature_dish_message, 14);
        viewIdMap.put(R.id.iv_prep_meal, 15);
        viewIdMap.put(R.id.tv_prep_meal, 16);
        viewIdMap.put(R.id.tv_prep_meal_available, 17);
        viewIdMap.put(R.id.tv_prep_meal_recommend, 18);
        viewIdMap.put(R.id.tv_prep_meal_dish_message, 19);
    }

    /**
     * Bit 1 marks a new click listener and bit 2 a full rebind. invalidateAll() at the end of the constructor
     * overwrites this -1 with 2 before the first pass.
     */
    public long dirtyFlags = -1L;

    /**
     * Created on the first pass that has a listener and kept after that. Later passes only swap
     * its delegate, so the three views keep the same listener object.
     */
    public ClickForwarder clickForwarder;

    public MenuOptionsBinding(DataBindingComponent component, View view) {
        // 20 is the size of the bindings array and has to be larger than the highest slot, 19.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, viewIdMap));
    }

    private MenuOptionsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (MaterialCardView) bindings[3],
                (MaterialCardView) bindings[8],
                (MaterialCardView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[4],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[17],
                (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[18],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[7]
        );
        // Clears the tags on the views this class binds. The root is then tagged with this
        // binding, so the binding can be looked up from its view.
        this.leftCard.setTag(null);
        this.rightCard.setTag(null);
        this.foodieLevelIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and requests a rebind. The first executeBindings call therefore
        // assigns the three click listeners even if setVariable was never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads the bits and resets them in one locked step. A setter that runs during a pass then
        // sets bits for the next pass, and those bits are not wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        ClickForwarder forwarder = null;

        // Mask 3 covers a new listener (1) and a full rebind (2). For example, setVariable(9, l)
        // leaves the flags at 1, and 1 & 3 = 1 takes this branch.
        if ((dirtyFlags & 3) != 0 && listener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.delegate = listener;
        }

        // If no listener is set, forwarder stays null. The three views then get null, which
        // removes any listener an earlier pass installed.
        if ((dirtyFlags & 3) != 0) {
            this.leftCard.setOnClickListener(forwarder);
            this.rightCard.setOnClickListener(forwarder);
            this.foodieLevelIcon.setOnClickListener(forwarder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 9 is the only one handled. Any other id returns false and leaves the flags
        // alone.
        if (9 == variableId) {
            clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object value, int cause) {
        // The super constructor was given 0 observable field slots, so no field change can reach
        // this method.
        return false;
    }

    /**
     * executeBindings() installs this only after setting a non-null delegate.
     */
    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public void onClick(View v) {
            // Called through any of the three views after executeBindings has assigned delegate.
            delegate.onClick(v);
        }
    }

}
