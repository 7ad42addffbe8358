/*
 * Abstract binding holder for a chef card that keeps five of the passed views as final fields and
 * exposes the chef and a click listener as mutable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.Chef;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChefBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardChef;

  @NonNull
  public final AppCompatImageView ivChef;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvSpecialty;

  @NonNull
  public final MaterialTextView tvPrice;

  public Chef chef;

  public View.OnClickListener clickListener;

  /**
   * Views are assigned by position: tvRating is stored as tvSpecialty and tvTagline as tvPrice.
   * Code reading tvPrice therefore gets the view passed in the tagline slot.
   */
  public ChefBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardChef, AppCompatImageView ivChef, AppCompatImageView ivLogo,
      MaterialTextView tvName, MaterialTextView tvRating, MaterialTextView tvTagline,
      MaterialTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChef = cardChef;
    this.ivChef = ivChef;
    this.tvName = tvName;
    this.tvSpecialty = tvRating;
    this.tvPrice = tvTagline;
  }
}
