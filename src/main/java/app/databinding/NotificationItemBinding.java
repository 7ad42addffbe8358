/*
 * Holds a notification item's card, image, swipe-reveal container and a NotificationItemBinding2
 * for a nested layout, plus the notification data and a click listener as plain fields. Nothing in
 * this class reads those two fields or updates views from them; they are only stored for whoever
 * binds the item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.NotificationRes;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class NotificationItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final AppCompatImageView imageView;

    public final NotificationItemBinding2 includedLayout;

    public final SwipeRevealLayout swipeRevealLayout;

    public NotificationRes.Data data;

    public View.OnClickListener clickListener;

    public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView, AppCompatImageView imageView, NotificationItemBinding2 includedLayout, SwipeRevealLayout swipeRevealLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.includedLayout = includedLayout;
        this.swipeRevealLayout = swipeRevealLayout;
    }

}
