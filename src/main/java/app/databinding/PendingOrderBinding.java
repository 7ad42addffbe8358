/*
 * Binds one pending-order card to an OrderPendingResModel, an expanded flag and a click handler.
 * Each setter records a dirty bit and requests a rebind. executeBindings fills the four text
 * views, fades them by the order's alpha, shows the icon only for a cancelled order, and uses the
 * expanded flag to choose which name to show. Card clicks go through one reused delegate that
 * forwards to the current handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.OrderPendingResModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;

public class PendingOrderBinding extends PendingOrderItemBinding {
    /**
     * Only the barrier is found by id, into slot 6. The card, icon and text views fill slots 0 to
     * 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Created on the first pass that has a non-null handler and reused afterwards; only its target
     * changes.
     */
    public ClickDelegate_setClickHandler0 clickDelegate;
    /**
     * Stored bits: 0x1 order, 0x2 expanded, 0x4 click handler, 0x8 full rebind. Higher bits are
     * set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Kept by this class rather than the base. It is the view shown for cancelled orders.
     */
    public final AppCompatImageView visibilityIcon;

    static {
        viewIds.put(R.id.barrier, 6);
    }

    public PendingOrderBinding(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 7, null, viewIds));
    }

    private PendingOrderBinding(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 0
                , (Barrier) bindings[6]
                , (MaterialCardView) bindings[0]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
        );
        this.cardView.setTag(null);
        this.visibilityIcon = (AppCompatImageView) bindings[1];
        this.visibilityIcon.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
        // Ids 11, 33 and 9 go to the typed setters; any other id returns false.
        if (11 == variableId) {
            setOrder((OrderPendingResModel) variable);
        }
        else if (33 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            if (9 != variableId) {
                return false;
            }
            setClickHandler((View.OnClickListener) variable);
        }
        return true;
    }

    /**
     * Marks 0x4, which only rebuilds the card's click listener.
     */
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Marks 0x1, which refreshes every text, the alpha and the icon, plus the shown name, since
     * that name comes from the order too.
     */
    @Override
    public void setOrder(OrderPendingResModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Marks 0x2. Of the views, only dateView depends on it.
     */
    @Override
    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Nothing is registered as observable, so changes inside an order show up only when setOrder
     * is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderPendingResModel order = this.mOrder;
        Boolean expanded = this.mExpanded;
        // Stays 0.0 unless an order is present, so binding a null order draws the four texts fully
        // transparent.
        float alpha = 0.0F;
        View.OnClickListener clickHandler = this.mClickHandler;
        // 0x9 means the order changed or a full rebind is due.
        long orderDirty = 0x9L & dirtyFlags;
        String dateCreated;
        String amountText;
        String idText;
        int cancelVisibility;
        if (orderDirty != 0L) {
            String amountString;
            String waitingStatus;
            String orderId;
            if (order != null) {
                alpha = order.getAlpha();
                amountString = order.getAmountString();
                dateCreated = order.getDateCreated();
                waitingStatus = order.getWaitingStatus();
                orderId = order.getId();
            } else {
                waitingStatus = null;
                orderId = null;
                amountString = null;
                dateCreated = null;
            }
            // Prefixes the amount with a dollar sign and the id with a hash: an amount string of
            // 12.50 gives $12.50, and an id of 42 gives #42.
            amountText = StringFormatter.concat("$", amountString);
            idText = StringFormatter.concat("#", orderId);
            boolean waitingStatusCancelled;
            if (waitingStatus != null) {
                // Only the exact status cancel shows the icon. Any other status, or none, hides it
                // with GONE, so it takes no space.
                waitingStatusCancelled = waitingStatus.equals("cancel");
            } else {
                waitingStatusCancelled = false;
            }
            if (orderDirty != 0L) {
                dirtyFlags |= waitingStatusCancelled ? 0x20L : 0x10L;
            }
            cancelVisibility = waitingStatusCancelled ? View.VISIBLE : View.GONE;
        } else {
            amountText = null;
            idText = null;
            cancelVisibility = 0;
            dateCreated = null;
        }
        // 0xb means the order, the expanded flag or a full rebind. A null expanded value unboxes
        // to false.
        long expandedDirty = 0xbL & dirtyFlags;
        boolean expandedBool;
        if (expandedDirty != 0L) {
            expandedBool = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                // 0x80: show the user's name, 0x40: show the restaurant's name
                if (expandedBool) {
                    // The bit chosen here limits the lookup below to one of the two names.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            expandedBool = false;
        }
        long clickDirty = dirtyFlags & 0xcL;
        ClickDelegate_setClickHandler0 clickHandlerBind;
        // With a null handler, or when neither 0x4 nor 0x8 is set, the delegate stays null. When
        // those bits are set, that null clears the card's listener.
        if (clickDirty != 0L && clickHandler != null) {
            clickHandlerBind = this.clickDelegate;
            if (clickHandlerBind == null) {
                clickHandlerBind = new ClickDelegate_setClickHandler0();
                this.clickDelegate = clickHandlerBind;
            }
            clickHandlerBind.value = clickHandler;
        } else {
            clickHandlerBind = null;
        }
        String userName;
        String displayName;
        // Only the name selected above is read; the other stays null. A missing order, user or
        // restaurant also gives null.
        if ((dirtyFlags & 0xc0L) != 0L) {
            if ((dirtyFlags & 0x80L) != 0L) {
                OrderPendingResModel.User user;
                if (order != null) {
                    user = order.getUser();
                } else {
                    user = null;
                }
                if (user != null) {
                    userName = user.getName();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            if ((0x40L & dirtyFlags) != 0L) {
                OrderPendingResModel.Restaurant restaurant;
                if (order != null) {
                    restaurant = order.getRestaurant();
                } else {
                    restaurant = null;
                }
                if (restaurant != null) {
                    displayName = restaurant.getName();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
            userName = null;
        }
        // Example: with expanded true, displayName starts as the unread (null) restaurant name and
        // is replaced by the user's name. With expanded false, the restaurant name read above is
        // kept.
        long displayNameDirty = 0xbL & dirtyFlags;
        if (displayNameDirty != 0L) {
            if (expandedBool) {
                displayName = userName;
            }
        } else {
            displayName = null;
        }
        if (clickDirty != 0L) {
            this.cardView.setOnClickListener(clickHandlerBind);
        }
        // Values go to the views as follows: titleView gets the dollar amount, priceView the
        // creation date, statusView the hashed id, and dateView the name below.
        if ((dirtyFlags & 0x9L) != 0L) {
            this.visibilityIcon.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.titleView, amountText);
            TextViewBindingAdapter.setText(this.priceView, dateCreated);
            TextViewBindingAdapter.setText(this.statusView, idText);
            // setAlpha exists from API level 11, so older builds keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(alpha);
                this.priceView.setAlpha(alpha);
                this.statusView.setAlpha(alpha);
                this.dateView.setAlpha(alpha);
            }
        }
        if (displayNameDirty != 0L) {
            TextViewBindingAdapter.setText(this.dateView, displayName);
        }
    }

    /**
     * Fixed click target the card keeps across rebinds. It forwards each click to value, which
     * executeBindings sets before attaching the delegate.
     */
    public static class ClickDelegate_setClickHandler0 implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
