/*
 * Binds a chef section that shows a progress bar, an included chef row and a name label, choosing
 * their visibility from a Boolean loading field and from whether a chef is set. Setters and
 * observed-field callbacks set bits in dirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. The included row binding is kept in step: invalidation, pending checks, the lifecycle
 * owner and the chef value are passed to it, and its own bindings run at the end of each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.google.android.material.textview.MaterialTextView;

public class ChefInfoBinding extends ChefBinding {

	/**
	 * Four binding slots in all; the row_chef layout is included inside view 0, and its binding
	 * lands in slot 3, which the private constructor casts to ChefItemBinding2.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
	static {
		sIncludes.setIncludes(0, new String[]{"row_chef"}, new int[]{3}, new int[]{R.layout.row_chef});
	}
	// one bit per variable or observed field that still has to be bound
	public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public Chef chef;
    public ObservableField<Boolean> loadingState;

	public ChefInfoBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the inflated tree once and returns an array of four entries; the
		// private constructor then casts each slot to its view type.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
	}
	private ChefInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the number of observable slots: slot 0 for the avatar binding and slot 1 for
		// loadingState, matching the cases in onFieldChange.
		super(bindingComponent, root, 2
			, (ProgressBar) bindings[2]
			, (ChefItemBinding2) bindings[3]
			, (MaterialTextView) bindings[1]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.progressBar.setTag(null);
		ViewDataBinding containedBinding = this.chefAvatar;
		if(containedBinding!=null) {
			// Registers the included binding as a child of this one; this step is skipped when
			// slot 3 is empty.
			setContainedBinding(containedBinding);
		}
		this.chefName.setTag(null);

		// Stores this binding on the root view so it can be found from that view later;
		// invalidateAll then schedules the first full pass.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	/**
	 * Invalidates all binding expressions.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is the all bit and is inside every mask used in executeBindings (0xe, 0xa, 0xc),
			// so the next pass recomputes every view. The other bits are 0x1 for the avatar
			// binding, 0x2 for loadingState and 0x4 for chef.
			dirtyFlags = 8L;
		}
		// The child is invalidated too, so a full rebind also refreshes the included row.
		chefAvatar.invalidateAll();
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
		}
		// Pending work in the included row counts as pending work for this binding.
		if (chefAvatar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		chefAvatar.setLifecycleOwner(lifecycleOwner);
	}
	/**
	 * Executes pending expressions.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Flags are copied and cleared under the lock. A setter that runs during the pass sets
		// fresh bits and triggers another pass, so its change is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ObservableField<Boolean> loadingState = this.loadingState;
		Chef chef = this.chef;
		Boolean loadingStateLoading = null;
		int loadingStateViewVISIBLEViewGONE;
		boolean loadingStateJavaLangObjectNull;

		// The loading value is read when loadingState, chef or the all bit is dirty, because the
		// row and name visibility below depend on both it and chef.
		if ((dirtyFlags & 0xeL) != 0) {
			if (loadingState != null) {
				loadingStateLoading = (Boolean) loadingState.get();
			}
			long progressDirty = dirtyFlags & 0xaL;
			if (progressDirty != 0) {
				// A null field or a null value counts as not loading, so the progress bar becomes
				// GONE.
				boolean loadingValue = loadingStateLoading != null ? loadingStateLoading : false;
				if (progressDirty != 0) {
					dirtyFlags |= loadingValue ? 0x800L : 0x400L;
				}
				loadingStateViewVISIBLEViewGONE = loadingValue ? View.VISIBLE : View.GONE;
			} else {
				loadingStateViewVISIBLEViewGONE = 0;
			}
			loadingStateJavaLangObjectNull = ViewDataBinding.safeUnbox(loadingStateLoading);
			if ((dirtyFlags & 0xeL) != 0) {
				// These bits note the branch in the local copy only. 0x10 and 0x40 are set
				// together when not loading, and the 0x50 test below checks them, so chef-based
				// visibility is computed only when not loading.
				if(loadingStateJavaLangObjectNull) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
			}
		} else {
			loadingStateViewVISIBLEViewGONE = 0;
			loadingStateJavaLangObjectNull = false;
		}
		int chefRowVisibility;
		int chefNameVisibility;
		// Example: loading false with a chef set leads to the row VISIBLE and the name GONE;
		// loading false with chef null leads to the row GONE and the name VISIBLE.
		if ((dirtyFlags & 0x50L) != 0) {
			long rowDirty = dirtyFlags & 0x10L;
			if (rowDirty != 0) {
				boolean chefMissing = chef == null;
				if (rowDirty != 0) {
					dirtyFlags |= chefMissing ? 0x2000L : 0x1000L;
				}
				chefRowVisibility = chefMissing ? View.GONE : View.VISIBLE;
			} else {
				chefRowVisibility = 0;
			}
			long nameDirty = dirtyFlags & 0x40L;
			if (nameDirty != 0) {
				boolean chefPresent = chef != null;
				if (nameDirty != 0) {
					dirtyFlags |= chefPresent ? 0x200L : 0x100L;
				}
				chefNameVisibility = chefPresent ? View.GONE : View.VISIBLE;
			} else {
				chefNameVisibility = 0;
			}
		} else {
			chefRowVisibility = 0;
			chefNameVisibility = 0;
		}
		long visibilityDirty = dirtyFlags & 0xeL;
		int loadingStateViewGONEChefNameViewVISIBLEViewGONE;
		int loadingStateViewGONEViewVISIBLE;
		if (visibilityDirty != 0) {
			// While loading, the row root and the name are both forced GONE; otherwise they take
			// the chef-based values above. Example: loading true gives progress VISIBLE, row GONE
			// and name GONE.
			loadingStateViewGONEChefNameViewVISIBLEViewGONE = !loadingStateJavaLangObjectNull ? chefNameVisibility : View.GONE;
			loadingStateViewGONEViewVISIBLE = loadingStateJavaLangObjectNull ? View.GONE : chefRowVisibility;
		} else {
			loadingStateViewGONEViewVISIBLE = 0;
			loadingStateViewGONEChefNameViewVISIBLEViewGONE = 0;
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.progressBar.setVisibility(loadingStateViewVISIBLEViewGONE);
		}
		if (visibilityDirty != 0) {
			this.chefAvatar.getRoot().setVisibility(loadingStateViewGONEViewVISIBLE);
			this.chefName.setVisibility(loadingStateViewGONEChefNameViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// The chef is passed to the included row when chef or the all bit changed; the row's
			// own pass at the end applies it.
			this.chefAvatar.setChef(chef);
		}
		// Runs the child's pending bindings after its inputs were set in this same pass.
		executeBindingsOn(chefAvatar);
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
		if (35 == variableId) {
			ObservableField<Boolean> loading = (ObservableField<Boolean>) value;
			// Moves the change listener to the new field at slot 1, so later set() calls on that
			// field reach onChangeLoadingState.
			updateRegistration(1, loading);
			this.loadingState = loading;
			synchronized (this) {
				dirtyFlags |= 0x2;
			}
			notifyPropertyChanged(35);
			requestRebind();
		} else if (7 == variableId) {
			// Both variable id 7 and setChef go through bindChef.
			bindChef((Chef) value);
		} else {
			processed = false;
		}
		return processed;
	}

	@Override
	public void setChef(Chef chef) {
		bindChef(chef);
	}

	@Override
	public void bindChef(Chef Chef) {
		// The object is stored as is and is not registered for changes; only a new call marks bit
		// 0x4.
		this.chef = Chef;
		synchronized (this) {
			dirtyFlags |= 0x4;
		}
		notifyPropertyChanged(7);
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int variableId, Object variable, int bindingIndex) {
		// variableId here is the observable slot, not a variable id: 0 and 1 match the slots of
		// the avatar binding and loadingState.
		switch (variableId) {
			case 0 :
				return onChangeChefAvatar((ChefItemBinding2) variable, bindingIndex);
			case 1 :
				return onChangeLoadingState((ObservableField<Boolean>) variable, bindingIndex);
			default: 
				return false;
		}
	}
	private boolean onChangeChefAvatar(ChefItemBinding2 ChefAvatar, int bindingIndex) {
		// Only a change reported with index 0 sets bit 0x1 and returns true; any other index is
		// ignored.
		if (bindingIndex == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLoadingState(ObservableField<Boolean> LoadingState, int bindingIndex) {
		if (bindingIndex == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

}
