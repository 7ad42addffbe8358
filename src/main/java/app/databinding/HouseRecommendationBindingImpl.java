/*
 * Binds a house recommendation card. Variable 9 sets a click listener for the action button, and
 * variable 11 sets a HouseRecommendation whose fields fill an image and three text views. Each
 * setter ORs its own bit into mDirtyFlags and invalidateAll sets bit 4. executeBindings clears the
 * flags under the lock and applies only the groups whose bits are set. The click listener goes
 * through a delegate that the binding creates once and reuses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.HouseRecommendation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;

public class HouseRecommendationBindingImpl extends HouseRecommendationBinding {

    /**
     * Only the image-layer view is found by id, in slot 6 of seven; slots 0 to 5 come from binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the click listener, bit 2 the recommendation and bit 4 a full rebind; the
     * constructor's invalidateAll turns the initial -1 into 4.
     */
    public long mDirtyFlags = -1L;
    public HouseRecommendationBindingImpl.HouseItemClickDelegate clickListenerHolder;

    public HouseRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HouseRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type, so a layout view of a different class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton)bindings[5], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[6], (MaterialTextView)bindings[3], (MaterialTextView)bindings[4], (MaterialTextView)bindings[2]);
        this.actionButton.setTag((Object)null);
        this.iconView.setTag((Object)null);
        FrameLayout view = (FrameLayout)bindings[0];
        view.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.priceView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.clickListener = (OnClickListener)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(9);
            this.requestRebind();
        } else if (11 == variableId) {
            this.houseRecommendation = (HouseRecommendation)variable;
            synchronized(this) {
                // Bit 2 schedules only the image and text updates and leaves the button listener
                // alone.
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            // Unknown ids return false without touching the flags.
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
            // Bit 4 is in both mask 5 and mask 6, so every step of executeBindings runs on the
            // next pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String houseRecommendationSubtitleJavaLangString = null;
        String houseRecommendationLabelTagsJavaLangString = null;
        String houseRecommendationPriceJavaLangString = null;
        String houseRecommendationNameJavaLangString = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener ClickListenerJavaLangObjectNull = this.clickListener;
        HouseRecommendation houseRecommendationJavaLangObjectNull = this.houseRecommendation;
        HouseRecommendationBindingImpl.HouseItemClickDelegate ClickListenerAndroidViewViewOnClickListenerCom = null;
        // Mask 5 is bits 1 and 4, meaning a listener change or a full rebind.
        if ((dirtyFlags & 5L) != 0L && ClickListenerJavaLangObjectNull != null) {
            if (this.clickListenerHolder == null) {
                this.clickListenerHolder = new HouseRecommendationBindingImpl.HouseItemClickDelegate();
            }

            this.clickListenerHolder.value = ClickListenerJavaLangObjectNull;
            ClickListenerAndroidViewViewOnClickListenerCom = this.clickListenerHolder;
        }

        // Mask 6 is bits 2 and 4; with a null recommendation the four strings stay null, so the
        // texts are set to null and the image adapter gets a null source.
        if ((dirtyFlags & 6L) != 0L && houseRecommendationJavaLangObjectNull != null) {
            // The local names do not match the getters. getLabelTags ends up in priceView,
            // getItemImage feeds the icon, getName goes to titleView and getPrice goes to
            // subtitleView.
            houseRecommendationSubtitleJavaLangString = houseRecommendationJavaLangObjectNull.getLabelTags();
            houseRecommendationLabelTagsJavaLangString = houseRecommendationJavaLangObjectNull.getItemImage();
            houseRecommendationPriceJavaLangString = houseRecommendationJavaLangObjectNull.getName();
            houseRecommendationNameJavaLangString = houseRecommendationJavaLangObjectNull.getPrice();
        }

        // This runs whenever bit 2 or bit 4 is set, including when the recommendation is null; a
        // price of "12" becomes "$12" in subtitleView.
        if ((dirtyFlags & 6L) != 0L) {
            // Price is shown with a leading dollar sign
            houseRecommendationNameJavaLangString = StringFormatter.concat("$", houseRecommendationNameJavaLangString);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // A null listener here clears any click handling the button had.
            this.actionButton.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerCom);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Only the image string varies; the other adapter arguments are fixed at null and
            // false.
            ImageBindingAdapter.bindImage(this.iconView, houseRecommendationLabelTagsJavaLangString, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(this.titleView, houseRecommendationPriceJavaLangString);
            TextViewBindingAdapter.setText(this.subtitleView, houseRecommendationNameJavaLangString);
            TextViewBindingAdapter.setText(this.priceView, houseRecommendationSubtitleJavaLangString);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image_layer, 6);
    }

    // Forwards clicks to the currently bound listener.
    public static class HouseItemClickDelegate implements OnClickListener {
        public OnClickListener value;

        public HouseItemClickDelegate() {
        }

        @Override
        public void onClick(View view) {
            // value is set before the delegate reaches the button, and only a non-null listener is
            // assigned.
            this.value.onClick(view);
        }
    }
}
