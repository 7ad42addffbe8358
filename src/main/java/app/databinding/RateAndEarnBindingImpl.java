/*
 * Binds a rating screen. A view model supplies two LiveData strings: title feeds the icon image
 * and comment feeds the rating text. A click listener drives the button and the back icon.
 * setVariable and onFieldChange set dirty bits, and executeBindings clears them under the lock,
 * re-registers the LiveData it reads and updates only the views whose inputs changed. The two
 * LiveData registrations use local field slots 0 and 1, which is why the base gets a local field
 * count of 2 and onFieldChange handles those two ids.
 */
package app.databinding;


import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RateAndEarnBindingImpl extends FragAddRatingBinding {

    /**
     * Three views are looked up by id into slots 5 to 7 of eight; slots 0 to 4 come from binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = image LiveData, 2 = text LiveData, 4 = view model, 8 = click listener, 16 = invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a non-null listener, then reused.
     */
    public RateAndEarnBindingImpl.RatingClickDelegate clickListenerHolder;
    // Views this class uses under these names (slots 1, 2 and 3, kept by the base as icon,
    // imageView and titleText).
    public final AppCompatImageView backIcon = icon;
    /**
     * Instance initializers run after the super constructor returns, so these copy views the base
     * has already received from the slots.
     */
    public final ShapeableImageView iconImage = imageView;
    public final MaterialTextView ratingText = titleText;

    public RateAndEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RateAndEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, used as slots 0 and 1 by
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 2, (MaterialButton)bindings[4], (AppCompatImageView)bindings[1], (ShapeableImageView)bindings[2], (NestedScrollView)bindings[6], (RecyclerView)bindings[7], (MaterialTextView)bindings[3], (MaterialTextView)bindings[5]);
        this.button.setTag((Object)null);
        this.backIcon.setTag((Object)null);
        this.iconImage.setTag((Object)null);
        ConstraintLayout view = (ConstraintLayout)bindings[0];
        view.setTag((Object)null);
        this.ratingText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            this.viewModel = (RateAndEarnVM)variable;
            synchronized(this) {
                // Bit 4 reruns both LiveData steps, since a new model may hold different LiveData
                // objects.
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(44);
            this.requestRebind();
        } else if (9 == variableId) {
            this.clickListener = (OnClickListener)variable;
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(9);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is part of every mask checked below (23, 21, 22 and 24), so the next pass rebinds
            // everything.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0: {
                MutableLiveData vivTitle = (MutableLiveData)object;
                // Only field id 0 marks the image input dirty; any other id leaves changed false.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                break;
            }
            case 1: {
                MutableLiveData vivComment = (MutableLiveData)object;
                // Same rule for the comment LiveData, which sets bit 2.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                break;
            }
            default:
                // Ids other than 0 and 1 never change the flags.
                changed = false;
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String vivTitleJavaLangString = null;
        String vivCommentJavaLangString = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RateAndEarnVM viewModel = this.viewModel;
        OnClickListener ClickListenerJavaLangObjectNull = this.clickListener;
        RateAndEarnBindingImpl.RatingClickDelegate ClickListenerAndroidViewViewOnClickListenerCom = null;
        LiveData vivCommentJavaLangObjectnull;
        // Mask 23 is bits 16, 4, 2 and 1, meaning any change that touches the view model or either
        // LiveData.
        if ((dirtyFlags & 23L) != 0L) {
            // Mask 21 (16, 4 and 1) covers the title LiveData; for example, a comment update alone
            // (bit 2) skips this block and leaves the image unchanged.
            if ((dirtyFlags & 21L) != 0L) {
                if (viewModel != null) {
                    vivCommentJavaLangObjectnull = viewModel.title;
                } else {
                    vivCommentJavaLangObjectnull = null;
                }

                // Registration also runs with null, which drops the listener on any earlier
                // LiveData in slot 0, so a replaced model's title stops calling onFieldChange.
                this.updateLiveDataRegistration(0, vivCommentJavaLangObjectnull);
                if (vivCommentJavaLangObjectnull != null) {
                    // A LiveData with no value yet yields null, and that null is passed on to the
                    // image adapter.
                    vivTitleJavaLangString = (String)vivCommentJavaLangObjectnull.getValue();
                }
            }

            if ((dirtyFlags & 22L) != 0L) {
                if (viewModel != null) {
                    vivCommentJavaLangObjectnull = viewModel.comment;
                } else {
                    vivCommentJavaLangObjectnull = null;
                }

                // Slot 1 pairs with case 1 in onFieldChange and with bit 2.
                this.updateLiveDataRegistration(1, vivCommentJavaLangObjectnull);
                if (vivCommentJavaLangObjectnull != null) {
                    vivCommentJavaLangString = (String)vivCommentJavaLangObjectnull.getValue();
                }
            }
        }

        // Mask 24 is bits 16 and 8, meaning a full rebind or a listener change.
        if ((dirtyFlags & 24L) != 0L && ClickListenerJavaLangObjectNull != null) {
            if (this.clickListenerHolder == null) {
                this.clickListenerHolder = new RateAndEarnBindingImpl.RatingClickDelegate();
            }

            this.clickListenerHolder.value = ClickListenerJavaLangObjectNull;
            ClickListenerAndroidViewViewOnClickListenerCom = this.clickListenerHolder;
        }

        if ((dirtyFlags & 24L) != 0L) {
            // The button and the back icon share the delegate, or both get null when no listener
            // is set.
            this.button.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerCom);
            this.backIcon.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerCom);
        }

        if ((dirtyFlags & 21L) != 0L) {
            // The title string is used as the image source; the remaining adapter arguments are
            // fixed at null and false.
            ImageBindingAdapter.bindImage(this.iconImage, vivTitleJavaLangString, null, null, false, false, false, false);
        }

        if ((dirtyFlags & 22L) != 0L) {
            TextViewBindingAdapter.setText(this.ratingText, vivCommentJavaLangString);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ns, 6);
        sViewsWithIds.put(R.id.rv_add_rating, 7);
    }

    // Forwards clicks to the currently bound listener.
    public static class RatingClickDelegate implements OnClickListener {
        public OnClickListener value;

        public RatingClickDelegate() {
        }

        @Override
        public void onClick(View view) {
            // value is assigned before the delegate is installed, and only a non-null listener is
            // assigned.
            this.value.onClick(view);
        }
    }
}
