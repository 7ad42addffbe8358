/*
 * Binds a pending-order list item to three variables: the order model, a selected flag and a click
 * listener. Each setter sets its own bit in dirtyFlags and requests a rebind, and executeBindings
 * later reads and clears those bits and pushes only the affected values into the views. The order
 * fills the amount, date and id texts, the selected flag decides whether the item text shows the
 * user name or the restaurant name, and one reusable ClickDelegate serves both clickable views.
 * Every read and write of dirtyFlags after construction happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.OrderPendingResModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import strings.StringFormatter;

public class OrderPendingBinding3 extends ItemOrderPendingBinding {

    /**
     * Puts the barrier's view id at slot 7 of the array that mapBindings fills, while slots 0 to 6
     * are found through the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.barrier, 7);
    }

    // 1: order, 2: selected, 4: click listener, 8: all; 0x10/0x20 choose restaurant or user name
    public long dirtyFlags = -1;

    // Views and variables this class uses under these names.
    public final MaterialButton btnAction;
    /**
     * Asks mapBindings for an 8-slot view array, and the private constructor then casts each slot
     * to its view type.
     */
    public OrderPendingBinding3(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private OrderPendingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[6]
        );
        this.btnAction = (MaterialButton) bindings[6];
        this.container.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.tvStatus.setTag(null);
        this.tvDate.setTag(null);
        this.tvTotal.setTag(null);
        this.tvItems.setTag(null);
        this.btnAction.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this instance for the
        // same view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 with 8. Because 8 is inside every mask tested
        // later (9, 11 and 12), the first pass refreshes all views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass instead of having it wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderPendingResModel order = this.order;
        Boolean selected = this.selected;
        View.OnClickListener clickListener = this.clickListener;
        String dateCreated3;
        String stringFormatterL;
        String stringFormatterL2;
        // Mask 9 means the order changed (1) or a full refresh was requested (8). A null order
        // passes null amount, date and id on.
        if ((dirtyFlags & 9) != 0) {
            String amountString3;
            String orderId;
            if (order != null) {
                amountString3 = order.getAmountString();
                dateCreated3 = order.getDateCreated();
                orderId = order.getId();
            } else {
                amountString3 = null;
                dateCreated3 = null;
                orderId = null;
            }
            stringFormatterL = StringFormatter.concat("$", amountString3);
            stringFormatterL2 = StringFormatter.concat("#", orderId);
        } else {
            stringFormatterL = null;
            stringFormatterL2 = null;
            dateCreated3 = null;
        }
        // Mask 11 adds the selected bit (2), and safeUnbox turns a null selected into false. The
        // chosen branch is marked in the local copy as 32 for the user name or 16 for the
        // restaurant name, so only that one name is read below. For example, setSelected(true)
        // alone gives 2, 2 & 11 = 2, the flags become 34, and 34 & 32 picks the user name.
        long selectedFlags = dirtyFlags & 11;
        boolean b3;
        if (selectedFlags != 0) {
            b3 = safeUnbox(selected);
            if (selectedFlags != 0) {
                if (b3) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            b3 = false;
        }
        // Mask 12 means the listener changed (4) or a full refresh was requested (8). One delegate
        // is kept and pointed at the current listener. When the listener is null, the delegate
        // stays null and the views receive a null listener.
        long clickListenerFlags = dirtyFlags & 12;
        ClickDelegate delegate;
        if (clickListenerFlags != 0 && clickListener != null) {
            delegate = this.clickDelegate;
            if (delegate == null) {
                delegate = new ClickDelegate();
                this.clickDelegate = delegate;
            }
            delegate.listener = clickListener;
        } else {
            delegate = null;
        }
        String userName3;
        String restaurantName4;
        if ((dirtyFlags & 48) != 0) {
            if ((dirtyFlags & 32) != 0) {
                OrderPendingResModel.User user;
                if (order != null) {
                    user = order.getUser();
                } else {
                    user = null;
                }
                if (user != null) {
                    userName3 = user.getName();
                } else {
                    userName3 = null;
                }
            } else {
                userName3 = null;
            }
            if ((dirtyFlags & 16) != 0) {
                OrderPendingResModel.Restaurant restaurant;
                if (order != null) {
                    restaurant = order.getRestaurant();
                } else {
                    restaurant = null;
                }
                if (restaurant != null) {
                    restaurantName4 = restaurant.getName();
                } else {
                    restaurantName4 = null;
                }
            } else {
                restaurantName4 = null;
            }
        } else {
            restaurantName4 = null;
            userName3 = null;
        }
        // When selected is true, the user name replaces the restaurant name, so tvItems gets a
        // single value either way. When none of bits 1, 2 or 8 is set, the text is left as it was.
        long nameFlags = dirtyFlags & 11;
        if (nameFlags != 0) {
            if (b3) {
                restaurantName4 = userName3;
            }
        } else {
            restaurantName4 = null;
        }
        if (clickListenerFlags != 0) {
            this.container.setOnClickListener(delegate);
            this.btnAction.setOnClickListener(delegate);
        }
        // tvStatus receives the "$" amount text, tvDate the creation date and tvTotal the "#" id
        // text.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, stringFormatterL);
            TextViewBindingAdapter.setText(this.tvDate, dateCreated3);
            TextViewBindingAdapter.setText(this.tvTotal, stringFormatterL2);
        }
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.tvItems, restaurantName4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * The superclass was given 0 observed fields, so nothing is registered and there is no change
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 11, 33 and 9 map to order, selected and click listener. Any other id
        // returns false to tell the caller this layout has no such variable.
        boolean _local = true;
        if (11 == variableId) {
            setOrder((OrderPendingResModel) variable);
        } else if (33 == variableId) {
            setSelected((Boolean) variable);
        } else if (9 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            _local = false;
        }
        return _local;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Each setter stores its value, sets its bit, notifies under the same id that setVariable
        // uses, and then schedules a rebind. The views change later in executeBindings, not here.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setOrder(OrderPendingResModel order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    public ClickDelegate clickDelegate;

    /**
     * Forwards clicks to listener, which executeBindings sets to a non-null value before it
     * attaches the delegate to any view.
     */
    public static class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View p1) {
            listener.onClick(p1);
        }
    }
}
