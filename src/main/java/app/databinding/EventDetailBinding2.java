/*
 * Binds an event detail layout to one Event object. setEvent, or setVariable with id 11, stores
 * the event, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the event's
 * image, title, date text and description and pushes them into the cover image and three text
 * views. No observable is registered, so edits inside an Event that is already set are not shown
 * until setEvent or invalidateAll runs again.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class EventDetailBinding2 extends EventDetailBinding {

    /**
     * Only the close icon and the scroll view are found by id. The other slots of the 7-slot array
     * hold the bound views, with slot 0 as the container.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlavex.R.id.ivClose, 5);
        sViewsWithIds.put(com.lorlavex.R.id.sv_event, 6);
    }

    // Views and variables this class uses under these names.
    public com.lorlavex.core.domain.Event mEvent;
    public EventDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private EventDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the event is a plain variable, so onFieldChange never has
        // a change to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.container.setTag(null);
        this.coverView.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(com.lorlavex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation reapplies the image
                // and all three texts.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variableValue) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setEvent((com.lorlavex.core.domain.Event) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@androidx.annotation.Nullable com.lorlavex.core.domain.Event Event) {
        // The reference is replaced without checking for equality, so setting the same event again
        // still triggers a full rebind of all four views.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        com.lorlavex.core.domain.Event event = mEvent;
        java.lang.String eventDateDisplay = null;
        java.lang.String eventTitle = null;
        java.lang.String eventImage = null;
        java.lang.String eventDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null event all four values stay null and are passed on as null, so the
                // views are reset rather than left showing an earlier event.
                if (event != null) {
                    // read event.image
                    eventImage = event.getImage();
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.dateDisplay
                    eventDateDisplay = event.getDateDisplay();
                    // read event.description
                    eventDescription = event.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the url changes between calls. The remaining arguments to the image adapter are
            // fixed null and false values.
            app.bindingadapters.ImageBindingAdapter.loadImage(this.coverView, eventImage, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(this.titleView, eventDateDisplay);
            TextViewBindingAdapter.setText(this.dateView, eventDescription);
            TextViewBindingAdapter.setText(this.descriptionView, eventTitle);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): invalidate all
    */
}
