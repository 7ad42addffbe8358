/*
 * Binds a congratulations card: a formatted unlock message, a badge count, a loading state on a
 * ProgressButton, and one click listener shared by the submit button and the container. Variables
 * arrive through setVariable or the typed setters; each sets its own bit in dirtyFlags and
 * requests a rebind. The isLoading field is also observed, so its set() calls mark the same bit.
 * executeBindings takes and clears the bits and writes each view only when its own bit or the all
 * bit is set.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class CongratsDialogBinding extends MediaCardBinding {

	/**
	 * Views that have ids but no expressions, with their slots in the fourteen-entry array from
	 * mapBindings; slots 0 to 4 hold the root and the bound views.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.videoView, 5);
		sViewsWithIds.put(R.id.tvCongrats, 6);
		sViewsWithIds.put(R.id.ivLevel, 7);
		sViewsWithIds.put(R.id.card, 8);
		sViewsWithIds.put(R.id.flCoins, 9);
		sViewsWithIds.put(R.id.lblEarn, 10);
		sViewsWithIds.put(R.id.tvCoin, 11);
		sViewsWithIds.put(R.id.lblDCX, 12);
		sViewsWithIds.put(R.id.lblMsg, 13);
	}
	/**
	 * Kept between passes, so a new listener replaces the delegate of the same forwarder instead
	 * of creating another one.
	 */
	public ClickForwarder clickListener6;
	// one bit per variable or observed field that still has to be bound
	public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public Integer badgeCount;
    public View.OnClickListener clickListener;
    public ObservableField<Boolean> isLoading;
    public String title;

	public CongratsDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
	}
	private CongratsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 observable slot, used by isLoading at slot 0.
		super(bindingComponent, root, 1
			, (ProgressButton) bindings[4]
			, (MaterialCardView) bindings[8]
			, (FrameLayout) bindings[9]
			, (ShapeableImageView) bindings[7]
			, (MaterialTextView) bindings[12]
			, (MaterialTextView) bindings[10]
			, (MaterialTextView) bindings[13]
			, (LinearLayout) bindings[3]
			, (MaterialTextView) bindings[1]
			, (MaterialTextView) bindings[11]
			, (MaterialTextView) bindings[2]
			, (MaterialTextView) bindings[6]
			, (VideoView) bindings[5]
			);
		// The markers the layout used to locate bound views are cleared once the views are mapped.
		this.submitButton.setTag(null);
		this.container.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.nameLabel.setTag(null);
		this.descLabel.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	/**
	 * Invalidates all binding expressions.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x10 is the all bit. The variable bits are 0x1 isLoading, 0x2 badgeCount, 0x4 title
			// and 0x8 clickListener, and each mask below pairs one of them with 0x10.
			dirtyFlags = 16L;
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
			// Flags are copied and cleared under the lock, so changes made during the pass set new
			// bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Integer badgeCount = this.badgeCount;
		String title = this.title;
		ObservableField<Boolean> IsLoading = this.isLoading;
		View.OnClickListener clickListener = this.clickListener;
		long badgeCountDirty = dirtyFlags & 0x12L;
		ClickForwarder androidViewViewOnClickListenerClickListener = null;
		// A null badgeCount unboxes to 0, so the label then shows "0".
		String androidXDatabindingViewDataBindingSafeUnboxBadgeCount = badgeCountDirty != 0 ? String.valueOf(ViewDataBinding.safeUnbox(badgeCount)) : null;
		long titleDirty = dirtyFlags & 0x14L;
		boolean IsLoadingLoading1 = false;
		// The title is formatted into the you_have_unlock_x resource string as its argument, but
		// only when title or the all bit is dirty.
		String nameLabelResourcesGetStringRStringYouHaveUnlockXTitle = titleDirty != 0 ? nameLabel.getResources().getString(R.string.you_have_unlock_x, title) : null;
		long isLoadingDirty = dirtyFlags & 0x11L;
		if (isLoadingDirty != 0) {
			Boolean IsLoadingLoading;
			if (IsLoading != null) {
				IsLoadingLoading = (Boolean) IsLoading.get();
			} else {
				IsLoadingLoading = null;
			}
			// A null field or a null value leaves the button not loading.
			if (IsLoadingLoading != null) {
				IsLoadingLoading1 = IsLoadingLoading;
			}
		}
		long clickListenerDirty = dirtyFlags & 0x18L;
		// With a null listener the forwarder stays null, so both views get a null click listener
		// when that bit is dirty.
		if (clickListenerDirty != 0 && clickListener != null) {
			androidViewViewOnClickListenerClickListener = this.clickListener6;
			if (androidViewViewOnClickListenerClickListener == null) {
				androidViewViewOnClickListenerClickListener = new ClickForwarder();
				this.clickListener6 = androidViewViewOnClickListenerClickListener;
			}
			androidViewViewOnClickListenerClickListener.delegate = clickListener;
		}
		if (clickListenerDirty != 0) {
			// The same forwarder serves both views, so one delegate change updates both.
			this.submitButton.setOnClickListener(androidViewViewOnClickListenerClickListener);
			this.container.setOnClickListener(androidViewViewOnClickListenerClickListener);
		}
		if (isLoadingDirty != 0) {
			this.submitButton.setLoading(IsLoadingLoading1);
		}
		if (titleDirty != 0) {
			TextViewBindingAdapter.setText(this.nameLabel, nameLabelResourcesGetStringRStringYouHaveUnlockXTitle);
		}
		if (badgeCountDirty != 0) {
			TextViewBindingAdapter.setText(this.descLabel, androidXDatabindingViewDataBindingSafeUnboxBadgeCount);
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
		// Ids that match none of the four variables return false, so a caller can tell the
		// variable does not belong to this layout.
		if (28 == variableId) {
			setBadgeCount((Integer) value);
		} else if (12 == variableId) {
			setTitle((String) value);
		} else if (35 == variableId) {
			ObservableField<Boolean> loading = (ObservableField<Boolean>) value;
			// Slot 0 matches case 0 in onFieldChange, so later set() calls on the field mark bit
			// 0x1.
			updateRegistration(0, loading);
			this.isLoading = loading;
			synchronized (this) {
				dirtyFlags |= 0x1;
			}
			notifyPropertyChanged(35);
			requestRebind();
		} else if (9 == variableId) {
			this.clickListener = (View.OnClickListener) value;
			synchronized (this) {
				dirtyFlags |= 0x8;
			}
			notifyPropertyChanged(9);
			requestRebind();
		} else {
			return false;
		}
		return true;
	}
	@Override
	public boolean onFieldChange(int variableId, Object variable, int bindingIndex) {
		switch (variableId) {
			case 0 :
				// Slot 0 is isLoading, as registered in setVariable.
				return onChangeIsLoading((ObservableField<Boolean>) variable, bindingIndex);
			default: 
				return false;
		}
	}
	private boolean onChangeIsLoading(ObservableField<Boolean> IsLoading, int bindingIndex) {
		// Only a change reported with index 0 marks the loading bit and returns true.
		if (bindingIndex == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setTitle(String Title) {
		// Stored without checks; the label text is rebuilt on the next pass.
		this.title = Title;
		synchronized (this) {
			dirtyFlags |= 0x4;
		}
		notifyPropertyChanged(12);
		requestRebind();
	}
	@Override
	public void setBadgeCount(Integer BadgeCount) {
		this.badgeCount = BadgeCount;
		synchronized (this) {
			dirtyFlags |= 0x2;
		}
		notifyPropertyChanged(28);
		requestRebind();
	}

}
