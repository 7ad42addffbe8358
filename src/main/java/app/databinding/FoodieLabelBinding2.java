/*
 * Binds a selectable label chip: the label model sets the chip's text, background drawable and
 * text colour, and a click listener is attached to the root layout. setVariable marks bit 0x1 for
 * the label or 0x2 for the listener, invalidateAll marks 0x4, and executeBindings copies and
 * clears these bits before touching only the affected views. A selected label gets the violet
 * background and violet text colour; an unselected or null label gets the plain background and the
 * eggplant_60 colour.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FoodieLabelBinding2 extends FoodieLabelBinding {

    public final com.google.android.material.textview.MaterialTextView nameText;
    public FoodieLabelBinding2.LabelClickHandler clickHandler;
    
    /**
     * Bits 0x1 label, 0x2 listener, 0x4 full rebind; higher bits are set while binding.
     */
    public long dirtyFlags = -1;

    public FoodieLabelBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the root and its one child into a 2-slot array; no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FoodieLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.clRoot.setTag(null);
        this.nameText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Id 10 stores the label and id 9 the click listener, each marking its bit and requesting a
     * rebind; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         if (10 == variableId) {
            
                this.mLabel = (FoodieLabelResModel) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                
                    super.notifyPropertyChanged(10);
                    super.requestRebind();
        }
         else if (9 == variableId) {
            
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                
                    super.notifyPropertyChanged(9);
                    super.requestRebind();
        }
         else 
            variableSet = false;
        
        return variableSet ;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass marks
        // a bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelName = null;
        boolean labelIsSelected = false;
        int labelIsSelectedInt3IntColorEggplant60 = 0;
        Drawable labelIsSelectedDrawableBgRoundCircle2dpDrawableBgRoundCircleVoilet2dp = null;
        com.lorlavex.core.domain.FoodieLabelResModel label = this.mLabel;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        FoodieLabelBinding2.LabelClickHandler handler = null;
        

        if ((dirtyFlags & 0x5L) != 0) {
                // A null label leaves selected false and the name null, so the chip shows the
                // unselected style with no text.
                if(label != null) {
                    labelIsSelected = label.isSelected();
                    labelName = label.getName();
                }
                if((dirtyFlags & 0x5L) != 0) {
                        if(labelIsSelected) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }
                // Drawables and colours are resolved from nameText's context on every pass that
                // touches the label.
                labelIsSelectedDrawableBgRoundCircle2dpDrawableBgRoundCircleVoilet2dp = labelIsSelected ? AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_round_circle_voilet_2dp) : AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_round_circle_2dp);
                labelIsSelectedInt3IntColorEggplant60 = labelIsSelected ? ViewDataBinding.getColorFromResource(nameText,R.color.violet): ViewDataBinding.getColorFromResource(nameText,R.color.eggplant_60);
        }
        // A missing listener leaves the root without a click handler.
        if (((dirtyFlags & 0x6L) != 0) && (clickListener != null)) {
                // The same handler object is reused; only its listener is swapped.
                handler = this.clickHandler;
                if(handler == null) {
                        handler = new FoodieLabelBinding2.LabelClickHandler();
                        this.clickHandler = handler;
                }
                handler.listener = clickListener;
        }
        
        if ((dirtyFlags & 0x6L) != 0) {
                // Runs when the listener or full-rebind bit is set; a null handler removes the
                // root's click listener.
                this.clRoot.setOnClickListener(handler);
        }
        // Background, text and colour are written under one guard, so they change together with
        // the selection state.
        if ((dirtyFlags & 0x5L) != 0) {
                this.nameText.setBackground(labelIsSelectedDrawableBgRoundCircle2dpDrawableBgRoundCircleVoilet2dp);
                TextViewBindingAdapter.setText(this.nameText, labelName);
                this.nameText.setTextColor(labelIsSelectedInt3IntColorEggplant60);
        }
    }
    // Listener Stub Implementations
    public static class LabelClickHandler implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings only when a non-null listener is present.
         */
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            this.listener.onClick(view);
        }
    }
    /**
     * True from construction until the first pass, since invalidateAll leaves 0x4 set.
     */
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
    public void invalidateAll() {
        // 0x4 is part of both guard masks, so one pass rewrites the style, the text and the click
        // listener.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
