/*
 * Fills one chat-room row from a ChatRoomResModel and a click listener. setVariable stores either
 * value, sets its pending bit and requests a rebind. executeBindings then takes and clears the
 * bits under the object's lock and refreshes only the groups whose bits are set. The room group is
 * the avatar, name, order-id and unread-count views; the listener group is the row's click
 * handler. invalidateAll sets the initial-bind bit, which falls in both groups, so the first pass
 * after construction fills every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.ChatRoomResModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;
import app.bindingadapters.ImageBindingAdapter;

public class ChatRoomItemBinding2 extends ChatRoomItemBinding {

    // listeners
    @Nullable
    public ChatRoomItemBinding2.ClickListener clickListenerImpl;
    // Pending-change bits: 0x1 chat room, 0x2 click listener, 0x4 initial bind.
    public long mDirtyFlags = -1;

    public ChatRoomItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects five views in the layout, indexed 0 to 4 as cast in the private constructor; no
        // view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ChatRoomItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // The tags served mapBindings in finding these views and are cleared once the references
        // are held.
        this.avatarImage.setTag(null);
        this.itemLayout.setTag(null);
        this.messageText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6 (chat room) or 9 (click listener), so the caller
        // can tell the variable does not belong here. A value of the wrong type for 6 or 9 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            this.mChatRoom = (com.lorlavex.core.domain.ChatRoomResModel) variable;
            synchronized(this) {
                // ORing keeps any other pending bit, so a listener change made before the next
                // pass is not lost.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (9 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setVariable that runs during
            // this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatRoomResModel chatRoom = this.mChatRoom;
        View.OnClickListener listener = this.mClickListener;
        // Mask 0x5 is the chat-room bit plus the initial-bind bit. For example, flags 0x2 (only
        // the listener changed) give 0 and leave the texts and avatar untouched.
        long chatRoomChanged = dirtyFlags & 0x5L;
        // 0 is View.VISIBLE; only a zero count switches it to GONE.
        int unreadVisibility = 0;
        ChatRoomItemBinding2.ClickListener clickListener = null;
        String orderIdText;
        String unreadCountText;
        String profile;
        String name;
        if (chatRoomChanged != 0L) {
            String id;
            ChatRoomResModel.User user;
            Integer unreadCount;
            if (chatRoom != null) {
                id = chatRoom.getId();
                user = chatRoom.getUser();
                unreadCount = chatRoom.getUnreadCount();
            } else {
                unreadCount = null;
                id = null;
                user = null;
            }
            orderIdText = StringFormatter.concat("Order id: #", id);
            // safeUnbox turns a null count into 0, so a room with no count, or no room at all, is
            // treated as having nothing unread. unreadCountText below stays null rather than "0".
            int unreadCountValue = safeUnbox(unreadCount);
            if (user != null) {
                name = user.getName();
                profile = user.getProfile();
            } else {
                profile = null;
                name = null;
            }
            unreadCountText = unreadCount != null ? unreadCount.toString() : null;
            boolean noUnread = unreadCountValue == 0;
            if (chatRoomChanged != 0L) {
                dirtyFlags |= noUnread ? 0x10L : 0x8L;
            }
            // The unread counter is hidden when there is nothing unread.
            if (noUnread) {
                unreadVisibility = View.GONE;
            }
        } else {
            unreadCountText = null;
            name = null;
            orderIdText = null;
            profile = null;
        }
        long clickListenerChanged = 0x6L & dirtyFlags;
        // With a null listener, clickListener stays null and the setOnClickListener call below
        // removes any handler from the row.
        if (clickListenerChanged != 0L && listener != null) {
            clickListener = clickListenerImpl;
            if (clickListener == null) {
                clickListener = new ChatRoomItemBinding2.ClickListener();
                clickListenerImpl = clickListener;
            }
            clickListener.value = listener;
        }
        // For example, unreadCount 3 shows "3" visibly, while unreadCount 0 hides messageText. The
        // name and order-id texts are applied on the same pass.
        if ((dirtyFlags & 0x5L) != 0L) {
            ImageBindingAdapter.loadImage(this.avatarImage, profile, null, null, true, false, false, false);
            this.messageText.setVisibility(unreadVisibility);
            TextViewBindingAdapter.setText(this.messageText, unreadCountText);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.timeText, orderIdText);
        }
        if (clickListenerChanged != 0L) {
            this.itemLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for executeBindings, including right after construction.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 lies in both the 0x5 and 0x6 masks, so it already
            // covers every pending change.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    /**
     * Forwards clicks to value, the listener last set through setVariable with a non-null value.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
