/*
 * Binds a text string and a click callback onto a container that holds one text view. setVariable
 * stores the value, sets its dirty bit and asks for a rebind; executeBindings later takes and
 * clears the bits and writes only the views whose bits are set. Bit 1 is text, bit 2 the click
 * callback and bit 4 a full refresh, so masks 5 and 6 each match their own variable or a full
 * refresh.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class ActionButtonBinding extends SimpleTextBinding  {

    /**
     * Wrapper kept across binding passes; only its delegate changes, so the container keeps one
     * listener object.
     */
    public ActionClickListener clickListener13;
    public long dirtyFlags;

    // Views and variables this class uses under these names.
    public final ConstraintLayout actionContainer;
    public final MaterialTextView actionText;
    public View.OnClickListener clickListener;
    public String text;
    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {

        // Locates two views without an id map, slot 0 the container and slot 1 the text view, and
        // passes them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActionButtonBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[1]
        );
        this.actionContainer = (ConstraintLayout) bindings[0];
        this.actionText = (MaterialTextView) bindings[1];
        this.dirtyFlags = -1;

        actionContainer.setTag(null);
        actionText.setTag(null);
        // Registers this binding on the root view so the library can find it from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        if (10 == variableId) {
            text = (String) variable;
            synchronized(this) {
                dirtyFlags |= (1L << 0L);
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (9 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= (1L << 1L);
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the bits under the lock: a variable set after this point marks the
            // field again, so hasPendingBindings reports it and another pass runs.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        ActionClickListener listener = null;
        View.OnClickListener clickListener = this.clickListener;

        // With no click callback the wrapper stays null, so the next step removes any listener
        // from the container rather than leaving an old one.
        if ((dirtyFlags & 6L) != 0 && clickListener != null) {
            listener = clickListener13;
            if (listener == null) {
                listener = new ActionClickListener();
                clickListener13 = listener;
            }
            listener.delegate = clickListener;
        }
        if ((dirtyFlags & 6L) != 0L) {
            actionContainer.setOnClickListener(listener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(actionText, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public static class ActionClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        public ActionClickListener () {

        }

        @Override
        public void onClick(View v0) {
            // delegate is always assigned before executeBindings attaches this wrapper to a view.
            this.delegate.onClick(v0);
        }
    }
}
