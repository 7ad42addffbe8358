/*
 * Binds one chat message row. A message set through setVariable is turned, in executeBindings,
 * into the avatar image and three texts for time, body and sender name. A bit mask records what
 * changed. setVariable and invalidateAll set bits under the object lock and ask for a rebind, and
 * executeBindings takes and clears the mask before it writes to the views. The constructor calls
 * invalidateAll last, so the first pass fills every view.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.ChatMessagesResModel;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;

public class ChatMessageBinding extends ChatMessageBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl, 5);
    }
    // bit 0: message changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final MaterialTextView senderNameText;
    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings fills a six-slot array. Slots 0 to 4 come from the layout's binding tags and
        // slot 5 from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(FrameLayout) bindings[5],(AppCompatImageView) bindings[1],(MaterialTextView) bindings[4],(MaterialTextView) bindings[3],(MaterialTextView) bindings[2]);
        // Slot 2 is also the last view argument given to the superclass, so senderNameText and
        // that superclass field are one view.
        this.senderNameText = (MaterialTextView) bindings[2];
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeText.setTag(null);
        this.bodyText.setTag(null);
        this.senderNameText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find the existing binding for this view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed inside the lock. A setVariable that arrives while the
            // views are being written keeps its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessagesResModel.Message message = this.message;
        String ImagePath = null;
        String message1 = null;
        String message2 = null;
        String showTime = null;
        long LogRC = dirtyFlags & 3;
        if (LogRC != 0) {
            // With a null message all four values stay null, so the image loader gets a null path
            // and the three texts are cleared.
            if (message != null) {
                ImagePath = message.getProfile();
                showTime = message.getShowTime();
                message1 = message.getMessage();
                message2 = message.getSenderName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.loadImage(this.iconView, ImagePath, null, null, true, false, false, false);
            TextViewBindingAdapter.setText(this.timeText, showTime);
            TextViewBindingAdapter.setText(this.bodyText, message1);
            TextViewBindingAdapter.setText(this.senderNameText, message2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false and leaves the mask alone. A
        // value that is not a ChatMessagesResModel.Message makes the cast throw
        // ClassCastException.
        if (26 == variableId) {
            this.message = (ChatMessagesResModel.Message) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
