/*
 * Abstract binding that keeps a card view and two text views from its constructor;
 * houseRecommendation and onClickListener are plain fields with no dirty flag or rebind request
 * here, so setting them does not refresh the views by itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.HouseRecommendation;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HouseCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final MaterialTextView nameText;

  public final MaterialTextView descriptionText;

  // Bound data
  public HouseRecommendation houseRecommendation;

  public android.view.View.OnClickListener onClickListener;

  public HouseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView nameText, MaterialTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }
}
