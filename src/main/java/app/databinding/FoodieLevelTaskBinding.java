/*
 * Binds one level task row: the point value, the task type, progress as a count of a total, the
 * claim, pending and claimed states, a completed icon, and a click listener on the claim label.
 * Three variables each own a dirty bit, which setVariable sets before requesting a rebind. Nothing
 * is observed, so changes inside a task object appear only after the task is set again.
 * executeBindings takes and clears the bits, then computes values and writes views group by group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.FoodieLevelTask;
import com.google.android.material.textview.MaterialTextView;

public class FoodieLevelTaskBinding extends LevelTaskBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// ll_dcx has an id but no expressions; it takes slot 8 of the nine-entry binding array.
		sViewsWithIds.put(R.id.ll_dcx, 8);
	}
	public ClickForwarder clickListener5;
	// one bit per variable that still has to be bound
	public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public View.OnClickListener clickListener;
    public Boolean completed;
    public FoodieLevelTask task;

	public FoodieLevelTaskBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	private FoodieLevelTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[7]
			, (LinearLayout) bindings[8]
			, (ProgressBar) bindings[3]
			, (MaterialTextView) bindings[6]
			, (MaterialTextView) bindings[5]
			, (MaterialTextView) bindings[1]
			, (MaterialTextView) bindings[4]
			, (MaterialTextView) bindings[2]
			);
		this.icon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.progressBar.setTag(null);
		this.levelText.setTag(null);
		this.xpText.setTag(null);
		this.nameText.setTag(null);
		this.statusText.setTag(null);
		this.descriptionText.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	/**
	 * Invalidates all binding expressions.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is the all bit. The variable bits are 0x1 task, 0x2 completed and 0x4
			// clickListener, each tested together with 0x8 through the masks 0x9, 0xa and 0xc.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	/**
	 * Returns {@code true} if the binding has pending expressions
	 * that need to be executed.
	 *
	 * @return {@code true} if pending expressions should be executed.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	/**
	 * Executes pending expressions.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		FoodieLevelTask task = this.task;
		Boolean completed = this.completed;
		View.OnClickListener clickListener = this.clickListener;
		long taskDirty = dirtyFlags & 0x9L;
		int completedVisibility = 0;
		int taskCount;
		String taskType;
		int claimVisibility;
		String progressText;
		int pendingVisibility;
		int claimedVisibility;
		String pointText;
		int taskTotal;

		if (taskDirty != 0) {
			boolean taskClaim;
			boolean taskPending;
			boolean taskClaimed;
			int taskPoint;
			// A null task binds as zero count, total and points, with all three states false and
			// no type text.
			if (task != null) {
				taskCount = task.getCount();
				taskType = task.getType();
				taskClaim = task.isClaim();
				taskTotal = task.getTotal();
				taskPending = task.isPending();
				taskClaimed = task.isClaimed();
				taskPoint = task.get_point();
			} else {
				taskPoint = 0;
				taskCount = 0;
				taskClaim = false;
				taskTotal = 0;
				taskPending = false;
				taskClaimed = false;
				taskType = null;
			}
			// The bits set from here on only note the branch taken in the local copy; nothing
			// later in this method reads them.
			if (taskDirty != 0) {
				dirtyFlags |= taskClaim ? 0x80L : 0x40L;
			}
			if ((dirtyFlags & 0x9L) != 0) {
				dirtyFlags |= taskPending ? 0x20L : 0x10L;
			}
			if ((dirtyFlags & 0x9L) != 0) {
				dirtyFlags |= taskClaimed ? 0x200L : 0x100L;
			}
			claimVisibility = taskClaim ? View.VISIBLE : View.GONE;
			// Example: count 3 of total 5 formats task_progress_number with 3 and 5, and the bar
			// below gets max 5 and progress 3.
			progressText = statusText.getResources()
					.getString(R.string.task_progress_number, Integer.valueOf(taskCount), Integer.valueOf(taskTotal));
			// When not pending, the bar and status text use INVISIBLE, which keeps their space in
			// the layout, while claim and claimed use GONE.
			pendingVisibility = taskPending ? View.VISIBLE : View.INVISIBLE;
			claimedVisibility = taskClaimed ? View.VISIBLE : View.GONE;
			pointText = String.valueOf(taskPoint);
		} else {
			pendingVisibility = 0;
			claimVisibility = 0;
			claimedVisibility = 0;
			taskTotal = 0;
			taskCount = 0;
			pointText = null;
			progressText = null;
			taskType = null;
		}
		long completedDirty = dirtyFlags & 0xaL;
		if (completedDirty != 0) {
			// A null completed unboxes to false, which hides the icon.
			boolean shouldCompleteLevelTaskCompleted = ViewDataBinding.safeUnbox(completed);
			if (completedDirty != 0) {
				dirtyFlags |= shouldCompleteLevelTaskCompleted ? 0x800L : 0x400L;
			}
			completedVisibility = shouldCompleteLevelTaskCompleted ? View.VISIBLE : View.GONE;
		}
		long clickListenerDirty = dirtyFlags & 0xcL;
		ClickForwarder androidViewViewOnClickListenerClickListener;
		// The forwarder is reused across passes; with a null listener the local value stays null.
		if (clickListenerDirty != 0 && clickListener != null) {
			androidViewViewOnClickListenerClickListener = this.clickListener5;
			if (androidViewViewOnClickListenerClickListener == null) {
				androidViewViewOnClickListenerClickListener = new ClickForwarder();
				this.clickListener5 = androidViewViewOnClickListenerClickListener;
			}
			androidViewViewOnClickListenerClickListener.delegate = clickListener;
		} else {
			androidViewViewOnClickListenerClickListener = null;
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.icon.setVisibility(completedVisibility);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			// Max is set before progress, so the new progress is limited by the new total rather
			// than the old one.
			this.progressBar.setMax(taskTotal);
			this.progressBar.setProgress(taskCount);
			this.progressBar.setVisibility(pendingVisibility);
			this.levelText.setVisibility(claimVisibility);
			this.xpText.setVisibility(claimedVisibility);
			// The point value, not a name, goes into nameText.
			TextViewBindingAdapter.setText(this.nameText, pointText);
			TextViewBindingAdapter.setText(this.statusText, progressText);
			this.statusText.setVisibility(pendingVisibility);
			TextViewBindingAdapter.setText(this.descriptionText, taskType);
		}
		if (clickListenerDirty != 0) {
			// Only the claim label reacts to clicks; a null listener removes its handler.
			this.levelText.setOnClickListener(androidViewViewOnClickListenerClickListener);
		}
	}
	// Forwards clicks to the currently bound listener
	public static class ClickForwarder implements android.view.View.OnClickListener {
		public View.OnClickListener delegate;

		@Override
		public void onClick(android.view.View arg0) { delegate.onClick(arg0); }
	}
	/**
	 * Set a variable on the binding.
	 *
	 * @param variableId The BR identifier of the variable in the
	 *                   binding.
	 * @param value      The variable value to set
	 * @return {@code true} if the variable is set, {@code false} if
	 * the variableId was invalid.
	 */
	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean processed = true;
		// Ids 10, 24 and 9 map to task, completed and clickListener; each value is stored
		// unchecked, then its bit is marked and a rebind is requested.
		if (10 == variableId) {
			this.task = (FoodieLevelTask) value;

			synchronized (this) {
				dirtyFlags |= 0x1;
			}
			notifyPropertyChanged(10);
			requestRebind();
		} else if (24 == variableId) {
			this.completed = (Boolean) value;

			synchronized (this) {
				dirtyFlags |= 0x2;
			}
			notifyPropertyChanged(24);
			requestRebind();
		} else if (9 == variableId) {
			this.clickListener = (View.OnClickListener) value;

			synchronized (this) {
				dirtyFlags |= 0x4;
			}
			notifyPropertyChanged(9);
			requestRebind();
		} else {
			processed = false;
		}
		return processed;
	}
	@Override
	public boolean onFieldChange(int variableId, Object variable, int bindingIndex) {
		// No observable fields are registered, so there is nothing to handle.
		return false;
	}

}
