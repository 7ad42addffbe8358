/*
 * Concrete binding for a comment row that shows the author's picture and full name and forwards
 * taps on the action image to a click listener. setVariable and invalidateAll set bits in
 * mDirtyFlags and request a rebind: 0x1 for the listener, 0x2 for the comment and 0x4 for a full
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views whose inputs changed. Nothing is observed here, so a changed comment shows only after it
 * is passed in again through setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.Comment;
import com.lorlavex.core.domain.HomeResModel.Review.User;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import strings.StringFormatter;

public class CommentItemBinding2 extends CommentItemBinding {

    /**
     * Views with no binding expression, keyed by layout id to slots 4 to 6 of the array
     * mapBindings fills; slots 0 to 3 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.expand_text_view, 4);
        sViewsWithIds.put(R.id.expandable_text, 5);
        sViewsWithIds.put(R.id.expand_collapse, 6);
    }
    // listeners
    public CommentClickForwarder clickForwarder;

    // Views and variables this class uses under these names.
    public final androidx.appcompat.widget.AppCompatImageView actionImage;
    public View.OnClickListener mClickListener;
    public Comment mComment;
    public final com.google.android.material.imageview.ShapeableImageView userImage;
    public final com.google.android.material.textview.MaterialTextView userNameText;
    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {

        // Seven slots cover indices 0 to 6, which is every slot the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[6]
                , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                );
        this.actionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.userImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.userNameText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        // Clears the tags mapBindings used to find the bound views; the root is then tagged so the
        // binding can be looked up from it.
        this.actionImage.setTag(null);
        this.userImage.setTag(null);
        MaterialCardView mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        this.userNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-rebind bit, which both
                // masks in executeBindings include.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 holds the click listener and 11 the comment; any other id returns false so the
        // caller knows this layout has no such variable.
        if (9 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else if (11 == variableId) {
            this.mComment = (Comment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVariable that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Comment comment = mComment;
        // 0x5 means a new listener or a full rebind. For example, after only setVariable(11, c)
        // the flags are 0x2, this is 0, and the click listener is left as it is.
        long clickFlags = dirtyFlags & 0x5L;
        String commentUserFullName = null;
        CommentClickForwarder forwarder = null;

        if (clickFlags != 0 && clickListener != null) {
            forwarder = clickForwarder;
            // One forwarder is reused across passes and only its target is swapped. With a null
            // listener it stays null, and the action image's listener is then cleared.
            if (forwarder == null) {
                forwarder = new CommentClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.value = clickListener;
        }

        long commentFlags = dirtyFlags & 0x6L;
        String commentUserImage = null;
        if (commentFlags != 0) {
                User commentUser = null;
                if (comment != null) {
                    commentUser = comment.getUser();
                }

                String commentUserLastName = null;
                if (commentUser != null) {
                    commentUserImage = commentUser.getImage();
                    commentUserFullName = commentUser.getFirstName();
                    commentUserLastName = commentUser.getLastName();
                }

                // A null comment or user leaves both name parts null before they are joined around
                // a space.
                commentUserFullName = StringFormatter.concat(StringFormatter.concat(commentUserFullName, " "), commentUserLastName);
        }

        if (clickFlags != 0) {
            this.actionImage.setOnClickListener(forwarder);
        }
        if (commentFlags != 0) {
            ImageBindingAdapter.loadImage(this.userImage, commentUserImage, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(this.userNameText, commentUserFullName);
        }
    }
    // Forwards clicks to the current click listener
    public static class CommentClickForwarder implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
