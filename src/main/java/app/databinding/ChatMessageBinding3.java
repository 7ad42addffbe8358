/*
 * Binds one chat message to a row layout: its sender name, message text, time text and profile
 * image. Callers pass the message to setVariable, which marks the binding dirty and asks for a
 * rebind. executeBindings then reads the four values and pushes them into the views. The two sides
 * share a dirty-bit field under the instance lock: bit 0x1 means a new message and bit 0x2 means a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.ChatMessagesResModel;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.ImageBindingAdapter;

public class ChatMessageBinding3 extends ChatMessageBindingBase {

    /**
     * Maps the layout's fl view to binding slot 5, so mapBindings collects it even though no value
     * is bound to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl, 5);
    }

    // Views and variables this class uses under these names.
    public ChatMessagesResModel.Message ChatMessage;
    public final MaterialTextView messageText;
    public final AppCompatImageView profileImage;
    public final MaterialTextView senderNameText;
    public final MaterialTextView showTimeText;
    public ChatMessageBinding3(DataBindingComponent bindingComponent, View root) {

        // Collects the root's views into a six-slot array: slot 0 holds the ConstraintLayout root,
        // slots 1 to 4 the bound views and slot 5 the fl view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[5], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.messageText = (MaterialTextView) bindings[3];
        this.profileImage = (AppCompatImageView) bindings[1];
        this.senderNameText = (MaterialTextView) bindings[2];
        this.showTimeText = (MaterialTextView) bindings[4];
        // Clearing the bound views' tags and tagging the root with this binding ties the view tree
        // to this object before the first rebind is requested.
        profileImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        showTimeText.setTag(null);
        messageText.setTag(null);
        senderNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a value changed since the last executeBindings pass.
            if (0 != dirtyFlags) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, so any pending bits collapse into the
            // single full-rebind bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the only id handled; any other id returns false and changes nothing.
        if (26 == variableId) {
            this.ChatMessage = (ChatMessagesResModel.Message) variable;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String ChatMessageSenderName = null;
        String ChatMessageShowTime = null;
        String ChatMessageMessage = null;
        String image_profile = null;
        ChatMessagesResModel.Message ChatMessage = this.ChatMessage;
        if (((dirtyFlags & 0x3L) != 0)) {
            // With a null message all four values stay null, so the texts are set to null and
            // loadImage receives a null source.
            if (ChatMessage != null) {
                ChatMessageSenderName = ChatMessage.getSenderName();
                image_profile = ChatMessage.getProfile();
                ChatMessageMessage = ChatMessage.getMessage();
                ChatMessageShowTime = ChatMessage.getShowTime();
            }
        }
        // Mask 0x3 covers both the new-message bit and the full-invalidation bit. For example,
        // setVariable alone leaves 0x1, and 0x1 & 0x3 is nonzero, so all four views refresh
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(profileImage, image_profile, null, null, true, false, false, false);
            TextViewBindingAdapter.setText(showTimeText, ChatMessageShowTime);
            TextViewBindingAdapter.setText(messageText, ChatMessageMessage);
            TextViewBindingAdapter.setText(senderNameText, ChatMessageSenderName);
        }
    }

}
