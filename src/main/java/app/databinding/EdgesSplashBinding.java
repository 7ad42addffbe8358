/*
 * Binding for a splash layout with an image, a content container, a version text and a continue
 * button; it declares no variables. The views are looked up once by id and passed to the
 * superclass, which holds them as fields. executeBindings has nothing to set and only clears the
 * dirty flags, so the only pending state is bit 1 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class EdgesSplashBinding extends ButtonBarBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids 1 to 4 go to slots 1 to 4, and the root ConstraintLayout takes slot 0, giving the
        // array size of 5.
        viewIdMap.put(R.id.ivEdges, 1);
        viewIdMap.put(R.id.llContent, 2);
        viewIdMap.put(R.id.tvVersion, 3);
        viewIdMap.put(R.id.btnContinue, 4);
    }

    public long mDirtyFlags = -1L;

    public EdgesSplashBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // The layout's views are mapped once and passed in as an array
    private EdgesSplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the views in its own parameter order, with the button first, not
        // in slot order.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding as pending until the next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
