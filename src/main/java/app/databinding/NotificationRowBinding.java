/*
 * Binds a swipeable notification row whose content is an included NotificationItemBinding2 and
 * whose delete icon takes the click listener. setVariable stores the click listener or data, sets
 * a bit and schedules a rebind. executeBindings forwards the values to the included binding and
 * then runs that binding's pending work in the same pass. Pending state, invalidation and the
 * lifecycle owner are passed on to the included binding, so parent and child stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorlavex.R;
import com.lorlavex.core.domain.NotificationRes;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

public class NotificationRowBinding extends NotificationItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	static {
		// There are four binding slots. The view at index 1 includes row_notifications_item, whose
		// binding is stored at index 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(1, new String[]{"row_notifications_item"},
		                new int[]{3},
		                new int[]{R.layout.row_notifications_item});
	}

	@Nullable
	public ClickDelegate clickDelegate;

	// Views this class uses under these names.
	public final MaterialCardView card = cardView;
	public final AppCompatImageView deleteIcon = imageView;
	public final NotificationItemBinding2 content = includedLayout;
	public final SwipeRevealLayout swipeLayout = swipeRevealLayout;

	// 0x1: content, 0x4: clickListener, 0x8: data, 0x10: initial binding
    public long dirtyFlags = -1L;

	public NotificationRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
	}

    private NotificationRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// One local field is observed, the included binding, which is why onFieldChange
			// handles localFieldId 0.
			super(bindingComponent, root, 1
				, (MaterialCardView) bindings[0]
				, (AppCompatImageView) bindings[2]
				, (NotificationItemBinding2) bindings[3]
				, (SwipeRevealLayout) bindings[1]
			);
		this.card.setTag(null);
		this.deleteIcon.setTag(null);
		// register this binding as the container of the included layout
		ViewDataBinding content = this.content;
		if (content != null) {
			setContainedBinding(content);
		}
		this.swipeLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 29 returns true without setting any bit, so it never causes a rebind.
        if (29 == variableId) {
			// the index variable is accepted but not used by this layout
			Integer index = (Integer) value;
        }
            else if (9 == variableId) {
			this.clickListener = (View.OnClickListener) value;
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(9);
			requestRebind();
        }
            else if (11 == variableId) {
			this.data = (NotificationRes.Data) value;
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(11);
			requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
		}

		ClickDelegate clickListenerDelegate = null;
		View.OnClickListener clickListenerVal = this.clickListener;
		NotificationRes.Data data = this.data;

 // Mask 0x14 covers the click listener or the initial binding, and 0x18 covers data or the initial
 // binding. Setting data alone gives 0x8, which matches only the second mask, so the listeners are
 // left as they were.
 if (((dirtyFlags & 0x14L) != 0)
 && (clickListenerVal != null)) {
							clickListenerDelegate = this.clickDelegate;
							if (clickListenerDelegate == null) {
							clickListenerDelegate = new ClickDelegate();
							this.clickDelegate = clickListenerDelegate;
							}
							clickListenerDelegate.listener = clickListenerVal;
					}

 if ((dirtyFlags & 0x14L) != 0) {
			this.deleteIcon.setOnClickListener(clickListenerDelegate);
			// The delete icon gets the reused delegate, which is null when no listener is set. The
			// content gets the listener itself.
			this.content.setClickListener(clickListenerVal);
        }
		if ((dirtyFlags & 0x18L) != 0) {
			this.content.setData(data);
        }
        // Runs the included binding's pending bindings now, after its setters have marked it
        // dirty, instead of waiting for its own scheduled pass.
        executeBindingsOn(this.content);
	}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            return false;
        }
        NotificationItemBinding2 changedContent = (NotificationItemBinding2) object;
        // Bit 0x1 makes hasPendingBindings true, so a pass runs and reaches executeBindingsOn for
        // the content.
        if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 0x1L;
						result = true;
					}
        }
        return result;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
			content.setLifecycleOwner(lifecycleOwner);
    }

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
			// The row counts as pending while the included binding still has work, even if this
			// binding's own flags are clear.
			if (content.hasPendingBindings()) {
				return true;
			}
		return false;
	}

	@Override
		public void invalidateAll() {
		synchronized (this) {
            dirtyFlags = 0x10L;
		}
			// The included binding is invalidated before the rebind request, so the next pass
			// rebinds both.
			content.invalidateAll();
		requestRebind();
	}

    public static class ClickDelegate implements View.OnClickListener {
		public View.OnClickListener listener;
		@Override
		public void onClick(View view0){
			listener.onClick(view0);
		}
	}

}
