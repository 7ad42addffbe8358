/*
 * Binds a title, a numeric count, a loading flag and a click callback onto a layout with a video
 * view, title and count texts and a progress button. Setters and setVariable record each change as
 * a bit in dirtyFlags and request a rebind; executeBindings copies the bits and updates only the
 * matching views. The loading flag is an ObservableField watched in observable slot 0, so its
 * changes come back through onFieldChange rather than through a setter. Bits: 1 loadingState, 2
 * count, 4 title, 8 clickListener, 16 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CongratsDialogBinding2 extends VideoProgressBinding  {

    /**
     * Maps view ids to binding slots 6 to 13 for views that receive no data but still reach the
     * superclass; slots 0 to 5 are located through their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.videoView, 6);
        viewIdMap.put(R.id.tvCongrats, 7);
        viewIdMap.put(R.id.card, 8);
        viewIdMap.put(R.id.flCoins, 9);
        viewIdMap.put(R.id.lblEarn, 10);
        viewIdMap.put(R.id.lblDCX, 11);
        viewIdMap.put(R.id.lblMsg, 12);
        viewIdMap.put(R.id.lblWord, 13);
    }

    public CongratsClickListener clickListener12;
    public long dirtyFlags;

    // Views and variables this class uses under these names.
    public final LinearLayout cardView;
    public View.OnClickListener clickListener;
    public Integer count;
    public final MaterialTextView countLabel;
    public final MaterialTextView countText;
    public ObservableField loadingState;
    public final ProgressButton progressButton;
    public String title;
    public final MaterialTextView titleText;
    public CongratsDialogBinding2(DataBindingComponent bindingComponent, View root) {

        // Collects fourteen views into one array, indexed as in viewIdMap and in the super call
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private CongratsDialogBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the number of observable slots, matching the single updateRegistration(0, ...)
        // call in setVariable.
        super(
                bindingComponent, root, 1,
                (ProgressButton) bindings[5],
                (MaterialCardView) bindings[8],
                (FrameLayout) bindings[9],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[13],
                (LinearLayout) bindings[4],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[7],
                (VideoView) bindings[6]
        );
        this.cardView = (LinearLayout) bindings[4];
        this.countLabel = (MaterialTextView) bindings[2];
        this.countText = (MaterialTextView) bindings[3];
        this.progressButton = (ProgressButton) bindings[5];
        this.titleText = (MaterialTextView) bindings[1];
        // All bits set, then replaced by the full-refresh bit 16 when invalidateAll runs at the
        // end of the constructor.
        this.dirtyFlags = -1;

        progressButton.setTag(null);
        cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        countText.setTag(null);
        countLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        if (28 == variableId) {
            setCount((Integer) variable);
        } else if (35 == variableId) {
            ObservableField loadingState = (ObservableField) variable;
            // Watches the new field in slot 0 so its later changes reach onFieldChange case 0.
            updateRegistration(0, loadingState);
            this.loadingState = loadingState;
            synchronized(this) {
                dirtyFlags |= (1L << 0L);
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (41 == variableId) {
            setTitle((String) variable);
        } else if (9 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= (1L << 3);
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            // An unknown id returns false and marks nothing dirty.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isLoading = false;
        Integer count = this.count;
        ObservableField loadingState = this.loadingState;
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        CongratsClickListener listener = null;
        String countString = null;
        // Mask 18 is count or full refresh; safeUnbox turns a null count into 0, so null shows "0"
        // and 5 shows "5".
        if ((dirtyFlags & 18L) != 0L) {
            countString = String.valueOf(ViewDataBinding.safeUnbox(count));
        }
        if ((dirtyFlags & 17L) != 0L) {
            // A null field and a null value both leave isLoading false.
            Boolean loadingStateValueAsBoolean = (loadingState != null) ? (Boolean) loadingState.get() : null;
            if (loadingStateValueAsBoolean != null) {
                isLoading = loadingStateValueAsBoolean;
            }
        }

        // Mask 24 is clickListener or full refresh. The wrapper is created once and kept, with
        // only its delegate swapped; a null callback leaves listener null and clears the listeners
        // on both views.
        if ((dirtyFlags & 24L) != 0 && clickListener != null) {
            listener = clickListener12;
            if (listener == null) {
                listener = new CongratsClickListener();
                clickListener12 = listener;
            }
            listener.delegate = clickListener;
        }
        if ((dirtyFlags & 24L) != 0L) {
            progressButton.setOnClickListener(listener);
            cardView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 17L) != 0L) {
            // Mask 17: the button follows loadingState, also when the whole field is replaced
            // through setVariable.
            this.progressButton.setLoading(isLoading);
        }
        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 18L) != 0L) {
            // The same count string goes into both the count text and the count label.
            TextViewBindingAdapter.setText(this.countText, countString);
            TextViewBindingAdapter.setText(this.countLabel, countString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int index) {
        boolean statusData = false;
        switch (localFieldId) {
            case 0 : {
                ObservableField variable = (ObservableField) observable;
                // Only property id 0 marks the loading bit and returns true; any other id is
                // ignored.
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 0L);
                        statusData = true;
                    }
                }
                break;
            }
        }
        return statusData;
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= (1L << 1L);
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Bit 4 and id 41, matching the setVariable branch that calls this.
        this.title = title;
        synchronized(this) {
            dirtyFlags |= (1L << 2L);
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set; every mask in executeBindings includes 16, so all
            // views update.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public static class CongratsClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        public CongratsClickListener () {

        }

        @Override
        public void onClick(View v0) {
            // Forwards to the callback last set by executeBindings, which assigns delegate before
            // attaching this wrapper.
            this.delegate.onClick(v0);
        }
    }
}
