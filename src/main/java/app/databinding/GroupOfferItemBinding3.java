/*
 * Abstract binding for a group offer card that keeps only the icon, as imageView; the card passed
 * in is not stored. The group offer and the click listener are public variables left unassigned
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.GroupOffer;
import com.google.android.material.card.MaterialCardView;

public abstract class GroupOfferItemBinding3 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public GroupOffer mGroupOffer;
    public View.OnClickListener mClickHandler;

    public GroupOfferItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
         ,MaterialCardView card
         ,AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = icon;
    }

}
