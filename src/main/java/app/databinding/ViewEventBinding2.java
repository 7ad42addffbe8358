/*
 * Binds a list screen with pull-to-refresh that shows a progress bar, a restaurant name and two
 * clickable images. setVariable accepts three inputs: a loading observable (bit 0x1), a
 * SessionStore view model (0x2) and a click listener (0x4); invalidateAll sets 0x8.
 * executeBindings takes and clears the flags under the lock, then updates each output only when
 * its own bit or 0x8 is set, through masks 0x9, 0xa and 0xc. Only the loading observable is
 * watched; the view model and listener take effect when they are set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.SessionStore;
import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;

public class ViewEventBinding2 extends ListRefreshBinding {

    /**
     * Fills slots 5 to 10. Slot 0 is the root refresh layout, and slots 1 to 4 have no entry here,
     * so mapBindings locates them by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_view_event, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.tv_event, 8);
        sViewsWithIds.put(R.id.rv_view_event, 9);
        sViewsWithIds.put(R.id.tv_data_not_available, 10);
    }
    // listeners
    public ForwardingClickListener forwarder;
    // dirty flag
    public  long dirtyFlags  = -1L ;

    // Views and variables this class uses under these names.
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public ViewEventBinding2(

            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewEventBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, for the loading observable.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.secondTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The inputs are copied to locals once, so every view in this pass is set from the same
        // values.
        ObservableField loadingObservable = this.loadingObservable;
        SessionStore viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String restaurantDetailsName = null;
        java.lang.Boolean loadingObservableGet = null;
        boolean loadingObservableGetProgress = false;
        int progressBarViewVISIBLEViewGONE = 0;
        LoginUser viewModelGetUser = null;
        RestaurantDetails viewModelGetUserRestaurantDetails = null;
        ForwardingClickListener forwarderJavaLangObjectNull = null;

        // Example: the flag holds true, so the local flags gain 0x20 and the bar becomes VISIBLE.
        // False or a null observable adds 0x10 and gives GONE, which also frees the bar's space.
        if ((dirtyFlags & 0x9L) != 0) {



                if (loadingObservable != null) {
                    // read loadingObservable.get()
                    loadingObservableGet = (java.lang.Boolean) loadingObservable.get();
                }
                if (loadingObservableGet != null) {
                    loadingObservableGetProgress = loadingObservableGet;
                }


                if ((dirtyFlags & 0x9L) != 0) {
                    if(loadingObservableGetProgress) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if(loadingObservableGetProgress) {
                progressBarViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                progressBarViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Walks from the user to the restaurant details to the name. A null at any step leaves the
        // name null, and that null is what setText receives.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getUser()
                    viewModelGetUser = viewModel.getUser();
                }


                if (viewModelGetUser != null) {
                    // read viewModel.getUser().RestaurantDetails
                    viewModelGetUserRestaurantDetails = viewModelGetUser.getRestaurantDetails();
                }


                if (viewModelGetUserRestaurantDetails != null) {
                    // read viewModel.getUser().RestaurantDetails.name
                    restaurantDetailsName = viewModelGetUserRestaurantDetails.getName();
                }
        }
        // With no listener, the local stays null, so both images have their click listener cleared
        // and the forwarder is not attached.
        if ((dirtyFlags & 0xcL) != 0 && clickListener != null) {
            if (forwarder == null) {
                forwarder = new ForwardingClickListener();
            }
            forwarderJavaLangObjectNull = forwarder;
            forwarderJavaLangObjectNull.listener = clickListener;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.firstImageView.setOnClickListener(forwarderJavaLangObjectNull);
            this.secondImageView.setOnClickListener(forwarderJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(progressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, restaurantDetailsName);
        }
    }


    // Listener Stub Implementations
    public static class ForwardingClickListener implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            this.listener.onClick(view);
        }
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingObservable((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingObservable(ObservableField LoadingObservable, int fieldId) {
        // Only fieldId 0, sent when the observable's value is set, sets bit 0x1; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }




    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // updateRegistration moves slot 0's watch from the old observable to the new one, so later
        // set calls on the new one reach onFieldChange.
        if (35 == variableId) {
            updateRegistration(
                    0, (ObservableField) variable);
            this.loadingObservable = (ObservableField) variable;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (30 == variableId) {
            setViewModel((SessionStore) variable);
        }
        else if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SessionStore ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
}
