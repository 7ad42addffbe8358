/*
 * Binds a two-line item on a ConstraintLayout and routes one optional click listener to labelView
 * and valueView. Variable 9 stores the listener and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears both bits under the lock, then installs a shared delegate on the two
 * views, or null when no listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;

public class TitleTwoLinesBindingImpl extends TextItemBinding {

    /**
     * Maps the title and the two line views to slots 3, 4 and 5 of six; slots 0 to 2 are filled
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public TitleTwoLinesBindingImpl.ItemClickDelegate clickListenerHolder;

    public TitleTwoLinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TitleTwoLinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are passed as plain Views and slots 1 to 3 as TextViews, so a non-TextView
        // in slots 1 to 3 fails here with ClassCastException.
        super(bindingComponent, root, 0, (View)bindings[4], (View)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        ConstraintLayout view = (ConstraintLayout)bindings[0];
        view.setTag((Object)null);
        // Binding tags are cleared from the two clickable views once mapping is done.
        this.labelView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and sets no bit.
        if (9 == variableId) {
            this.clickListener = (OnClickListener)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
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
            // Bit 2 alone satisfies the mask 3 check, so a full pass reinstalls the listener.
            this.mDirtyFlags = 2L;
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
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener ClickListenerJavaLangObjectNull = this.clickListener;
        TitleTwoLinesBindingImpl.ItemClickDelegate ClickListenerAndroidViewViewOnClickListenerCom = null;
        // For example, after setVariable(9, null) the flags are 1, the holder is left as it is,
        // and null goes to both views.
        if ((dirtyFlags & 3L) != 0L && ClickListenerJavaLangObjectNull != null) {
            if (this.clickListenerHolder == null) {
                this.clickListenerHolder = new TitleTwoLinesBindingImpl.ItemClickDelegate();
            }

            this.clickListenerHolder.value = ClickListenerJavaLangObjectNull;
            ClickListenerAndroidViewViewOnClickListenerCom = this.clickListenerHolder;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.labelView.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerCom);
            this.valueView.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerCom);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.line_1, 4);
        sViewsWithIds.put(R.id.line_2, 5);
    }

    // Forwards clicks to the currently bound listener.
    public static class ItemClickDelegate implements OnClickListener {
        public OnClickListener value;

        public ItemClickDelegate() {
        }

        @Override
        public void onClick(View view) {
            // value is set before the delegate reaches either view, and only a non-null listener
            // is assigned.
            this.value.onClick(view);
        }
    }
}
