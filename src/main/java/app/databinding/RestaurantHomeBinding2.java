/*
 * Shows or hides the progress bar from one ObservableField<Boolean> named isLoading, and only
 * locates the other views for the base class. Bit 0x1 marks a change to that field, from
 * setVariable or its change notice, and 0x2 marks a full rebind. executeBindings takes and clears
 * both under the lock and sets the visibility when either is present.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavex.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class RestaurantHomeBinding2 extends RestaurantHomeBinding {

    /**
     * Lists the views without binding expressions and their slots 2 to 19 in the 20-slot array.
     * Slots 0 and 1, the refresh layout and the progress bar, are found through their tags.
     */
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.sv_wallet, 2);
        idIndexMap.put(R.id.line1, 3);
        idIndexMap.put(R.id.cl_restaurant_algo, 4);
        idIndexMap.put(R.id.rv_restaurant_algo, 5);
        idIndexMap.put(R.id.pi_dots, 6);
        idIndexMap.put(R.id.tv_no_data_restaurant_algo, 7);
        idIndexMap.put(R.id.cl_chef_creation, 8);
        idIndexMap.put(R.id.tv_chef_creation, 9);
        idIndexMap.put(R.id.rv_chef, 10);
        idIndexMap.put(R.id.tv_no_data_chef, 11);
        idIndexMap.put(R.id.cl_popular_restaurant, 12);
        idIndexMap.put(R.id.tv_popular_restaurant, 13);
        idIndexMap.put(R.id.rv_restaurant, 14);
        idIndexMap.put(R.id.tv_no_data_pop_restaurant, 15);
        idIndexMap.put(R.id.cl_top_review, 16);
        idIndexMap.put(R.id.tv_top_review, 17);
        idIndexMap.put(R.id.rv_review, 18);
        idIndexMap.put(R.id.tv_no_data_top_reviews, 19);
    }

    /**
     * All bits are set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long dirtyFlags = -1L;

    public RestaurantHomeBinding2(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 20, null, idIndexMap));
    }

    private RestaurantHomeBinding2(DataBindingComponent component, View root, Object[] views) {
        // 1 is the number of observable slots; only slot 0, holding isLoading, is used.
        super(component, root, 1,
                (ConstraintLayout) views[8],
                (ConstraintLayout) views[12],
                (ConstraintLayout) views[4],
                (ConstraintLayout) views[16],
                (Guideline) views[3],
                (ScrollingPagerIndicator) views[6],
                (LinearProgressIndicator) views[1],
                (RecyclerView) views[10],
                (RecyclerView) views[14],
                (RecyclerView) views[5],
                (RecyclerView) views[18],
                (SwipeRefreshLayout) views[0],
                (NestedScrollView) views[2],
                (MaterialTextView) views[9],
                (MaterialTextView) views[11],
                (MaterialTextView) views[15],
                (MaterialTextView) views[19],
                (MaterialTextView) views[7],
                (MaterialTextView) views[13],
                (MaterialTextView) views[17]);
        super.progressBar.setTag(null);
        super.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves bit 0x2 set so the first pass applies the current loading state.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable 35 is the only id accepted; any other id returns false. The field is registered
        // in slot 0 so its later changes set bit 0x1 through onFieldChange.
        if (35 == variableId) {
            ObservableField<Boolean> enabled = (ObservableField<Boolean>) value;
            updateRegistration(0, enabled);
            isLoading = enabled;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Only slot 0 with fieldId 0 marks bit 0x1; anything else returns false and asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int index, Object observable, int field) {
        switch (index) {
            case 0: {
                ObservableField<Boolean> loading = (ObservableField<Boolean>) observable;
                if (field == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ObservableField<Boolean> loading = isLoading;
        boolean loadingState = false;
        if ((flags & 0x3L) != 0) {
            // A null field or a null value counts as not loading.
            Boolean state = (loading != null) ? (Boolean) loading.get() : null;
            if (state != null) {
                loadingState = state;
            } else {
                loadingState = false;
            }
            if ((flags & 0x3L) != 0) {
                if (loadingState) {
                    flags |= 0x8L;
                } else {
                    flags |= 0x4L;
                }
            }
        }

        if ((flags & 0x3L) != 0) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. Loading true shows the bar; false hides
            // it while keeping its space in the layout.
            progressBar.setVisibility(loadingState ? 0 : 4);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Forces the first executeBindings() pass to set the progress bar visibility.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either bit is set, such as right after construction or after setVariable.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
