/*
 * Fills a task-level row from a TaskLevel. The row shows an image from the level detail, the task
 * name, and a status label whose text and enabled state follow whether the level is completed. It
 * reuses ItemBinding's image, text and text constructor and keeps the bound TaskLevel in the
 * untyped fourthView field, casting both back when binding. setVariable marks bit 0x1 and requests
 * a rebind. executeBindings clears the flags under the lock and refreshes all three views when the
 * level bit or the initial-bind bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.LevelDetail;
import com.lorlavex.core.domain.TaskLevel;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class TaskLevelItemBinding extends ItemBinding {

    // Pending-change bits: 0x1 task level, 0x2 initial bind.
    public long mDirtyFlags = -1;

    public TaskLevelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, all found by layout tag; index 0 is the LinearLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TaskLevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes secondView, the status label, and bindings[2] becomes thirdView, the
        // name.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        ((androidx.appcompat.widget.AppCompatImageView) firstView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) secondView).setTag(null);
        ((com.google.android.material.textview.MaterialTextView) thirdView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable; any other id returns false.
        if (10 == variableId) {
            this.fourthView = (TaskLevel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Holds whatever setVariable(10, ...) stored, or null before the first call.
        TaskLevel level = (TaskLevel) this.fourthView;
        boolean completed = false;
        // 0x3 means the level bit or the initial-bind bit.
        long levelChanged = dirtyFlags & 0x3L;
        String taskImage = null;
        String taskName;
        String statusText;
        if (levelChanged != 0L) {
            LevelDetail levelDetail;
            // A null level, or one without detail, leaves completed false and the image and name
            // null, so the row shows the pending status and no name.
            if (level != null) {
                levelDetail = level.getLevelDetail();
                completed = level.isCompleted();
            } else {
                levelDetail = null;
            }
            if (levelChanged != 0L) {
                dirtyFlags |= completed ? 0x8L : 0x4L;
            }
            if (levelDetail != null) {
                taskImage = levelDetail.getTaskImage();
                taskName = levelDetail.getTaskName();
            } else {
                taskName = null;
            }
            // For example, completed true picks task_status_completed and false picks
            // task_status_pending, both read from the status label's own resources.
            statusText = ((TextView) secondView).getResources()
                    .getString(completed ? R.string.task_status_completed : R.string.task_status_pending);
        } else {
            statusText = null;
            taskName = null;
        }
        // The status label is enabled only for a completed level; the image, status and name are
        // all applied on the same pass.
        if ((dirtyFlags & 0x3L) != 0L) {
            AppCompatImageView taskImageView = (AppCompatImageView) this.firstView;
            // The bg_rounded_corner_white drawable fills the same argument that QrCodeBinding
            // fills with ic_placeholder.
            ImageBindingAdapter.loadImage(taskImageView, taskImage, null,
                    AppCompatResources.getDrawable(taskImageView.getContext(), R.drawable.bg_rounded_corner_white), false, false,
                    false, false);
            ((TextView) secondView).setEnabled(completed);
            TextViewBindingAdapter.setText((TextView) secondView, statusText);
            TextViewBindingAdapter.setText((MaterialTextView) thirdView, taskName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This layout's initial-bind bit is 0x2, not the 0x4 used by the other bindings here.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered.
        return false;
    }
}
