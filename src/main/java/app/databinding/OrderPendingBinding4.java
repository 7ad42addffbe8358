package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.OrderPendingResModel;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a pending-order binding. It holds the swipe layout and two text views, which are fixed
 * at construction, plus public fields for the order, the revealed flag and the click listener.
 */
public abstract class OrderPendingBinding4 extends ViewDataBinding {

    public OrderPendingResModel orderPending;
    public Boolean isRevealed;
    public View.OnClickListener clickListener;
    public final SwipeRevealLayout swipeLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView statusText;

    public OrderPendingBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRevealLayout swipeLayout
        , MaterialTextView titleText
        , MaterialTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.statusText = statusText;
    }
}
