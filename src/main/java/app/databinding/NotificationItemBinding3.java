/*
 * Binds a notification list item to a click listener and a notification Data object.
 * setClickListener sets bit 0x1, setData sets 0x2 and invalidateAll sets 0x4. executeBindings
 * tests the snapshot against a separate mask for each group of views. A new listener therefore
 * rewires only the card's click, new data rewrites only the three texts, and only a full
 * invalidation reloads the avatar placeholder. The listener is wrapped in a
 * DelegatingClickListener that is kept in clickHandler and reused across passes.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

public class NotificationItemBinding3 extends NotificationItemBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only clItem is found by id. The other views come from their slots in the same 6-slot
        // array.
        sViewsWithIds.put(com.lorlavex.R.id.clItem, 5);
    }
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView card;
    /**
     * Holds the single wrapper attached to the card. It is created on first use and kept, so later
     * passes only swap its delegate.
     */
    public DelegatingClickListener clickHandler;

    // Views and variables this class uses under these names.
    public android.view.View.OnClickListener mClickListener;
    public com.lorlavex.core.domain.NotificationRes.Data mData;
    public NotificationItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NotificationItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lorlavex.presentation.helper.custom.view.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.avatarView.setTag(null);
        // The card is slot 0 of the mapped array and is held in this class rather than passed to
        // the parent.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.dateView.setTag(null);
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.lorlavex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of the 0x5, 0x6 and 0x4 masks, so a full invalidation rebinds
                // the click handling, the three texts and the avatar placeholder.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variableValue) {
        boolean variableSet = true;
        // Id 9 routes to the listener setter and id 11 to the data setter. Any other id returns
        // false.
        if (9 == variableId) {
            setClickListener((android.view.View.OnClickListener) variableValue);
        }
        else if (11 == variableId) {
            setData((com.lorlavex.core.domain.NotificationRes.Data) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setData(@androidx.annotation.Nullable com.lorlavex.core.domain.NotificationRes.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DelegatingClickListener clickHandlerAndroidViewViewOnClickListenerMClickListener = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String dataNotificationDate = null;
        java.lang.String dataNotificationContentTitle = null;
        com.lorlavex.core.domain.NotificationRes.Data data = mData;
        java.lang.String dataNotificationContentBody = null;
        com.lorlavex.core.domain.NotificationRes.Data.NotificationContent dataNotificationContent = null;

        // Mask 0x5 means the listener changed or everything was invalidated. With a null listener
        // the wrapper stays null, and the card's listener is cleared further down.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            // reuse the cached listener wrapper and point it at the current listener
            clickHandlerAndroidViewViewOnClickListenerMClickListener = clickHandler;
            if (clickHandlerAndroidViewViewOnClickListenerMClickListener == null) {
                clickHandlerAndroidViewViewOnClickListenerMClickListener = new DelegatingClickListener();
                clickHandler = clickHandlerAndroidViewViewOnClickListenerMClickListener;
            }
            // The same wrapper stays attached to the card, so changing its delegate redirects
            // clicks even before setOnClickListener runs again.
            clickHandlerAndroidViewViewOnClickListenerMClickListener.delegate = clickListener;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Null data or null notification content leaves the matching strings null, so the
                // texts are cleared and the pass does not fail.
                if (data != null) {
                    // read data.notificationContent
                    dataNotificationContent = data.getNotification_content();
                    // read data.notificationDate
                    dataNotificationDate = data.getNotification_date();
                }

                // Title and body both come from the nested content object, while the date comes
                // straight from the data.
                if (dataNotificationContent != null) {
                    // read data.notificationContent.title
                    dataNotificationContentTitle = dataNotificationContent.getTitle();
                    // read data.notificationContent.body
                    dataNotificationContentBody = dataNotificationContent.getBody();
                }
        }
        // The avatar is never given a url here. It receives only the placeholder drawable, and
        // only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            app.bindingadapters.ImageBindingAdapter.loadImage(this.avatarView, null, null, AppCompatResources.getDrawable(this.avatarView.getContext(), com.lorlavex.R.drawable.ic_placeholder), true, false, false, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passing null clears the card's click handling when no listener is set.
            this.card.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerMClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dataNotificationDate);
            TextViewBindingAdapter.setText(this.bodyView, dataNotificationContentBody);
            TextViewBindingAdapter.setText(this.titleView, dataNotificationContentTitle);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all (placeholder image)
    */
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned by executeBindings before the wrapper is attached to a view. onClick forwards
         * each click to it.
         */
        public android.view.View.OnClickListener delegate;

        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }
}
