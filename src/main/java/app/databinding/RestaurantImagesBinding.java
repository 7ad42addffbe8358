/*
 * Binds a restaurant image banner. An observable loading flag sets the progress bar's visibility,
 * and a full invalidation loads a fixed background drawable into ivSecond through ImageLoader. Bit
 * 0x1 marks a loading change, set by setVariable or by onFieldChange when the registered field
 * changes. Bit 0x2 marks a full invalidation, which the constructor triggers. executeBindings
 * takes and clears the bits and writes only the views they cover.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.bindingadapters.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class RestaurantImagesBinding extends FragmentBannerBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Views with ids but no binding expressions take slots 3 to 6 of the seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_layer, 3);
        sViewsWithIds.put(R.id.rv_restaurant_image, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.pi_dots, 6);
    }


    public RestaurantImagesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private RestaurantImagesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1, used by the loading field that setVariable registers at slot 0.
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1], (ScrollingPagerIndicator) bindings[6],
                (LinearProgressIndicator) bindings[2], (RecyclerView) bindings[4]);
        ivSecond.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 35 is accepted; any other id returns false and changes nothing.
        boolean variableSet = false;
        if (35 == variableId) {
            ObservableField loadingValue = (ObservableField) value;
            updateRegistration(0, loadingValue);
            loading = loadingValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField Loading = loading;
        int progressBarVISIBLEINVISIBLE = 0;
        Boolean LoadingDBoolean = null;
        boolean LoadingD = false;
        // Runs for a loading change or a full invalidation; a null field or a null value counts as
        // false.
        if ((dirtyFlags & 0x3) != 0) {
            // read loading.d ? loading.d.booleanValue()
            if (Loading != null) {
                LoadingDBoolean = (Boolean) Loading.get();
            }
            if (LoadingDBoolean != null) {
                LoadingD = LoadingDBoolean;
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (LoadingD) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }
            // read loading.d ? View.VISIBLE : View.INVISIBLE
            progressBarVISIBLEINVISIBLE = ((LoadingD) ? View.VISIBLE : View.INVISIBLE);
        }
        // Only bit 0x2 triggers this, so the drawable is loaded once per invalidateAll and not on
        // each loading change.
        if ((dirtyFlags & 0x2) != 0) {
            ImageView ivSecond = this.ivSecond;
            ImageLoader.loadImage(ivSecond, AppCompatResources.getDrawable(ivSecond.getContext(), R.drawable.bg_restaurant_image), null, null, false, false, true, false);
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEINVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 and replaces other bits; both the 0x2 and 0x3 masks include it, so a
            // full pass writes both views.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the loading field, exists here. fieldId 0 is the all-properties
        // change id and sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField Loading = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

}
