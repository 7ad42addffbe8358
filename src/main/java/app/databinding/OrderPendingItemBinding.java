/*
 * Binds a swipeable pending order item: title and price labels, plus an included row layout whose
 * own binding receives the order, the expanded flag and the click handler. Each of the three
 * variables owns a dirty bit; setVariable stores the value, sets the bit and requests a rebind.
 * executeBindings takes and clears the bits, passes changed values to the included row and sets
 * click forwarders on the labels. It then runs the row's pending bindings, so the row updates in
 * the same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorlavex.R;
import com.lorlavex.core.domain.OrderPendingResModel;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

public class OrderPendingItemBinding extends OrderPendingBinding {

	/**
	 * Five binding slots; row_order_pending is included inside view 3, the FrameLayout, and its
	 * binding goes to slot 4.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
	static {
		sIncludes.setIncludes(3, new String[]{"row_order_pending"}, new int[]{4}, new int[]{R.layout.row_order_pending});
	}
	public final PendingOrderItemBinding pendingRow;
	/**
	 * Reused across passes, so a new listener only replaces the delegate.
	 */
	public ClickForwarder clickListener4;
	// one bit per variable that still has to be bound
	public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public View.OnClickListener clickListener;
    public Boolean expanded;
    public OrderPendingResModel order;

	public OrderPendingItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
	}
	private OrderPendingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (SwipeRevealLayout) bindings[0]
			, (MaterialTextView) bindings[1]
			, (MaterialTextView) bindings[2]
			);
		((FrameLayout) bindings[3]).setTag(null);
		// The included binding comes from slot 4 and is registered as a child of this binding.
		this.pendingRow = (PendingOrderItemBinding) bindings[4];
		if(pendingRow!=null) {
			setContainedBinding(pendingRow);
		}
		this.swipeLayout.setTag(null);
		this.titleText.setTag(null);
		this.priceText.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	/**
	 * Invalidates all binding expressions.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is the all bit. The variable bits are 0x1 clickListener, 0x2 order and 0x4
			// expanded, tested through the masks 0x9, 0xa and 0xc.
			dirtyFlags = 8L;
		}
		// The row is invalidated too, so a full rebind also refreshes it.
		pendingRow.invalidateAll();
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
		// Pending work in the included row counts as pending work here.
		if (pendingRow.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The row gets the same lifecycle owner as this binding.
		pendingRow.setLifecycleOwner(lifecycleOwner);
	}
	/**
	 * Executes pending expressions.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so changes made during the pass are
			// kept for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ClickForwarder androidViewViewOnClickListenerClickListener = null;
		View.OnClickListener clickListener = this.clickListener;
		OrderPendingResModel order = this.order;
		Boolean expanded = this.expanded;
		long clickListenerDirty = dirtyFlags & 0x9L;
		if (clickListenerDirty != 0 && clickListener != null) {
			androidViewViewOnClickListenerClickListener = this.clickListener4;
			if (androidViewViewOnClickListenerClickListener == null) {
				androidViewViewOnClickListenerClickListener = new ClickForwarder();
				this.clickListener4 = androidViewViewOnClickListenerClickListener;
			}
			androidViewViewOnClickListenerClickListener.delegate = clickListener;
		}
		long expandedDirty = dirtyFlags & 0xcL;
		if ((dirtyFlags & 0xaL) != 0) {
			// The order is passed straight through; the row binding decides how to show it.
			this.pendingRow.setOrder(order);
		}
		if (clickListenerDirty != 0) {
			// The row receives the listener itself, while the two labels get the forwarder; when
			// the listener is null, both labels lose their handler.
			this.pendingRow.setClickHandler(clickListener);
			this.titleText.setOnClickListener(androidViewViewOnClickListenerClickListener);
			this.priceText.setOnClickListener(androidViewViewOnClickListenerClickListener);
		}
		if (expandedDirty != 0) {
			// A null expanded is passed on unchanged to the row.
			this.pendingRow.setExpanded(expanded);
		}
		// Runs the row's bindings after its variables were set above, so it reflects them in this
		// pass.
		executeBindingsOn(pendingRow);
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
		// Ids 9, 11 and 33 map to clickListener, order and expanded; any other id returns false.
		if (9 == variableId) {
			this.clickListener = (View.OnClickListener) value;

			synchronized (this) {
				dirtyFlags |= 0x1;
			}
			notifyPropertyChanged(9);
			requestRebind();
		} else if (11 == variableId) {
			this.order = (OrderPendingResModel) value;

			synchronized (this) {
				dirtyFlags |= 0x2;
			}
			notifyPropertyChanged(11);
			requestRebind();
		} else if (33 == variableId) {
			this.expanded = (Boolean) value;

			synchronized (this) {
				dirtyFlags |= 0x4;
			}
			notifyPropertyChanged(33);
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
