/*
 * Binding for a layout with a FrameLayout root and one VideoView. It has no variables and nothing
 * to bind, so it finds the video view once and clears its pending flag on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;

public class VideoBinding2 extends VideoBinding  {

    /**
     * Maps the video view's id to slot 1; slot 0 is the root frame.
     */
    public static final SparseIntArray videoIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        videoIds.put(R.id.videoView, 1);
    }

    public VideoBinding2(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 2, null, videoIds));
    }

    /**
     * Zero local observable slots are passed, since nothing is observed; the video view goes to
     * the base class.
     */
    private VideoBinding2(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 0
                , (VideoView) bindings[1]
        );
        FrameLayout root = (FrameLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 only marks that the first pass is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag.
            dirtyFlags = 0;
        }
    }
}
