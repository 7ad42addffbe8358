/*
 * Binds four values and a click listener to an item's views: an image source string, a visibility
 * flag, a title text and a selection flag. Each setter stores its value, sets its own bit in
 * dirtyFlags, reports the property change and requests a rebind. executeBindings takes and clears
 * the bits under the object lock and updates only the views tied to the bits that are set. Both
 * flags work inversely, so true hides the views they control. No observable fields are registered,
 * so every update comes through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class StatusItemBinding extends FragOrderProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without a binding tag map to slots 8 to 17; slots 0 to 7 hold the tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * A shared click wrapper, created on the first non-null listener and reused afterwards.
     */
    public OnClickListenerImpl clickListenerHolder;
    /**
     * Bits: 0x1 subtitle, 0x2 visible, 0x4 title, 0x8 selected, 0x10 click listener, 0x20 full
     * rebind. The value -1 keeps the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.lblTitle, 8);
        viewIdMap.put(R.id.line1, 9);
        viewIdMap.put(R.id.line2, 10);
        viewIdMap.put(R.id.tvStatus, 11);
        viewIdMap.put(R.id.llStatus, 12);
        viewIdMap.put(R.id.ivState1, 13);
        viewIdMap.put(R.id.ivState2, 14);
        viewIdMap.put(R.id.ivState3, 15);
        viewIdMap.put(R.id.ivState4, 16);
        viewIdMap.put(R.id.tvTime, 17);
    }


    // Views and variables this class uses under these names.
    public android.view.View.OnClickListener mClickListener;
    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {

        // 18 slots, numbered 0 to 17, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, viewIdMap));
    }

    // The views are looked up once and handed to the base class
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (ShapeableImageView) bindings[3]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (LinearLayoutCompat) bindings[12]
                , (LinearLayout) bindings[5]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[2]
        );
        // Clears the tags that were used to locate these views during mapping.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.tvName.setTag(null);
        this.llContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCountThree.setTag(null);
        // Stores the binding on the root view so it can be retrieved from there.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings (0x22, 0x28, 0x30, 0x21, 0x24),
                // so a full rebind rewrites every bound view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 14, 21, 27 and 13 go through the typed setters, so both paths set the same bit;
        // unknown ids return false.
        boolean variableSet = true;
        if (14 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (21 == variableId) {
            // A non-Boolean value here throws ClassCastException; null is accepted and later
            // unboxes to false.
            setVisible((java.lang.Boolean) variable);
        } else if (27 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (13 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else if (9 == variableId) {
            // click listener
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        // Used as the image source for ivCover on the next rebind.
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public void setVisible(java.lang.Boolean visible) {
        // null is kept as it is; safeUnbox later treats it as false.
        this.visible = visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public void setTitle(java.lang.String title) {
        // Shown as the text of tvCountThree on the next rebind.
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean selected) {
        // true hides both buttons on the next rebind.
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter called during this pass marks a fresh
            // bit and triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean visible = this.visible;
        java.lang.String title = this.title;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;
        java.lang.Boolean selected = this.selected;
        android.view.View.OnClickListener clickListener = mClickListener;
        int selectedBooleanInt1 = 0;
        boolean visibleBoolean = false;
        boolean selectedBoolean = false;
        int visibleBooleanInt2 = 0;

        if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox turns null into false, so an unset flag behaves as false.
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x22L) != 0) {
                    // These bits exist only in the local copy and never reach the stored field.
                    if(visibleBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }

                // Inverted mapping: visible true gives View.GONE for tvName and llContainer while
                // btnPrimary is enabled; false or null gives View.VISIBLE with btnPrimary
                // disabled.
                visibleBooleanInt2 = ((visibleBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x28L) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }

                // Same inversion: selected true makes both buttons GONE, while false or null makes
                // them VISIBLE.
                selectedBooleanInt1 = ((selectedBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // A null listener leaves the wrapper null, which removes the click handler from
                // the three views below.
                if (clickListener != null) {
                    clickListenerAndroidViewViewOnClickListener = clickListenerHolder;
                    if (clickListenerAndroidViewViewOnClickListener == null) {
                        clickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        clickListenerHolder = clickListenerAndroidViewViewOnClickListener;
                    }
                    clickListenerAndroidViewViewOnClickListener.value = clickListener;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The three views share one wrapper, so the listener must tell them apart by the view
            // it receives.
            this.btnPrimary.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.btnSecondary.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.ivAvatar.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The enabled state of btnPrimary follows visible, while its visibility follows
            // selected, so the button can be enabled and still hidden.
            this.btnPrimary.setEnabled(visibleBoolean);
            this.tvName.setVisibility(visibleBooleanInt2);
            this.llContainer.setVisibility(visibleBooleanInt2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnPrimary.setVisibility(selectedBooleanInt1);
            this.btnSecondary.setVisibility(selectedBooleanInt1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The subtitle is the image source, with the placeholder drawable passed along; this
            // runs only for bits 0x1 or 0x20.
            app.bindingadapters.ImageBindingAdapter.loadImage(this.ivCover, subtitle, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.ic_placeholder), false, false, false, false);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs only for the title bit 0x4 or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountThree, title);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener stored by the last rebind.
            this.value.onClick(arg0);
        }
    }
}
