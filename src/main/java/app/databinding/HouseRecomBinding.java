/*
 * Declares the views and variables shared by bindings of a house-recommendation card layout. A
 * concrete subclass supplies the view instances and fills the variables. The constructor hands the
 * binding component, the root and the observable slot count to ViewDataBinding, then keeps the
 * views that callers reach by field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class HouseRecomBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText firstField;

  @NonNull
  public final TextInputEditText secondField;

  @NonNull
  public final TextInputEditText thirdField;

  @NonNull
  public final TextInputEditText fourthField;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView ratingText;

  @NonNull
  public final MaterialTextView distanceText;

  @NonNull
  public final MaterialTextView addressText;

  /**
   * Variables held for a subclass's binding logic. They start null, and this class reads none of
   * them.
   */
  public android.view.View.OnClickListener mClickListener;

  public ObservableField<Boolean> mLoadingState;

  public HouseRecomVM mViewModel;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding can register for this
   * binding. Views are matched by position, so a subclass must pass them in exactly this order
   * from its mapped array.
   */
  public HouseRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier cardBottomBarrier, MaterialButton button, MaterialCardView cardView,
      MaterialDivider cardTopDivider, MaterialDivider cardBottomDivider,
      TextInputEditText firstField, TextInputEditText secondField, TextInputEditText thirdField,
      TextInputEditText fourthField, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      ShapeableImageView photo, MaterialTextView titleLabel, MaterialTextView subtitleLabel,
      MaterialTextView titleText, MaterialTextView subtitleText, Guideline verticalGuide,
      Guideline progressBottomGuide, LinearProgressIndicator progressIndicator, SwitchCompat toggle,
      MaterialTextView priceText, MaterialTextView ratingText, MaterialTextView distanceText,
      MaterialTextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.photo = photo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressIndicator = progressIndicator;
    this.toggle = toggle;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.distanceText = distanceText;
    this.addressText = addressText;
  }
}
