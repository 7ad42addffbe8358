/*
 * Abstract binding for a group-offer row: it keeps the accept button and the price and description
 * text views, plus the GroupOffer and a click listener as mutable variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.GroupOffer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class GroupOfferItemBinding extends ViewDataBinding {
  public final MaterialButton acceptButton;

  public final MaterialTextView priceText;

  public final MaterialTextView descriptionText;

  public View.OnClickListener mClickListener;

  /**
   * Null until assigned; the constructor sets only the view fields.
   */
  public GroupOffer mOffer;

  public GroupOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, AppCompatImageView badgeImage, MaterialTextView priceText,
      MaterialTextView descriptionText) {
    // Passes the component, root and observable-field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }
}
