/*
 * Binds a loading flag and a ReviewVM onto a review image layout. The flag, stored in tvLabel as
 * an ObservableField, shows or hides the ProgressBar held in tvRating. The view model's
 * reviewDetails LiveData supplies an image URL that is loaded into the AppCompatImageView held in
 * ratingBar. Dirty bits are 1 for the loading field, 2 for a reviewDetails change, 4 for a new
 * view model and 8 for invalidateAll. The field uses observer slot 0 and the LiveData slot 1, and
 * onFieldChange turns their change callbacks into dirty bits that executeBindings consumes.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ImageBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;

public class ReviewImageBinding  extends ReviewBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ReviewImageBinding(DataBindingComponent bindingComponent,
                              View view)
    {
        // Four slots; slot 3 comes from the container_review id in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ReviewImageBinding(DataBindingComponent bindingComponent,
                               View view, Object bindings[])
    {
        // A local field count of 2 reserves observer slots 0 and 1.
        super(bindingComponent, view, 2, (FragmentContainerView) bindings[3], (AppCompatImageView) bindings[1],
                (ProgressBar) bindings[2]);
        // All bits stay set only until invalidateAll, at the end of the constructor, replaces them
        // with 8.
        mDirtyFlags = -1L;
        ((AppCompatImageView) ratingBar).setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        ((ProgressBar) tvRating).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {

        // Id 35 takes the loading field and id 44 the view model; any other id returns false.
        if (35 == i) {
            ObservableField loading = (ObservableField) obj;
            // Once registered, later set() calls on the field reach onFieldChange with slot 0 and
            // mark bit 1 again.
            updateRegistration(0, loading);
            tvLabel = loading;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (44 == i) {
            tvReviews = (ReviewVM) obj;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings()
    {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField loading = (ObservableField) tvLabel;
        ReviewVM reviewVM = (ReviewVM) tvReviews;
        // Mask 9 is the loading bit plus invalidateAll's bit.
        long loadingDirty = dirtyFlags & 9L;
        int progressVisibility = 0;
        String image = null;
        if (loadingDirty != 0L) {
            Boolean loadingValue;
            if (loading != null) {
                loadingValue = (Boolean) loading.get();
            } else {
                loadingValue = null;
            }
            boolean isLoading;
            // A null field or a null value counts as not loading.
            if (loadingValue != null) {
                isLoading = loadingValue;
            } else {
                isLoading = false;
            }
            if (loadingDirty != 0L) {
                dirtyFlags |= isLoading ? 32L : 16L;
            }
            if (!isLoading) {
                // 8 is View.GONE; while loading, the bar keeps visibility 0, which is
                // View.VISIBLE.
                progressVisibility = 8;
            }
        }
        // Mask 14 covers a reviewDetails change, a new view model and invalidateAll.
        long reviewDirty = 14L & dirtyFlags;
        if (reviewDirty != 0L) {
            LiveData reviewDetails;
            if (reviewVM != null) {
                reviewDetails = reviewVM.reviewDetails;
            } else {
                reviewDetails = null;
            }
            // Re-registered on every such pass, so slot 1 follows the current view model's
            // LiveData, or is cleared when there is none.
            updateLiveDataRegistration(1, reviewDetails);
            ReviewDetailsResModel details;
            if (reviewDetails != null) {
                details = (ReviewDetailsResModel) reviewDetails.getValue();
            } else {
                details = null;
            }
            if (details != null) {
                image = details.getImage();
            }
        }
        if (reviewDirty != 0L) {
            AppCompatImageView imageView = (AppCompatImageView) ratingBar;
            // With no view model or no details the URL stays null. The blurred restaurant drawable
            // is passed as the fourth argument and true as the seventh.
            ImageBindingAdapter.loadImage(imageView, image, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_restaurant_image_blur), false, false, true, false);
        }
        if ((dirtyFlags & 9L) != 0L) {
            ((ProgressBar) tvRating).setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // Slot 0 is the loading field and slot 1 the reviewDetails LiveData. On either slot, only
        // field id 0 marks a bit and returns true.
        switch (i) {
            default:
                return false;
            case 0: // '\0'
                ObservableField loading = (ObservableField) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1: // '\001'
                MutableLiveData reviewDetails = (MutableLiveData) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; 8 falls inside both masks 9 and 14, so
            // both the image and the progress bar are rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_review, 3);
    }
}
