/*
 * Declares the abstract binding for a form screen with date and time cards, name, address and note
 * inputs, four icons and a total text. It also holds click listener and RenveVexVM variables for a
 * concrete binding to set. The constructor receives the layout's views in slot order but stores
 * only those it exposes as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class RenveVexBinding4 extends ViewDataBinding {

  public final MaterialButton button;

  public final MaterialCardView dateCard;

  /**
   * Filled from the constructor's card2 argument.
   */
  public final MaterialCardView timeCard;

  public final TextInputEditText nameInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText noteInput;

  public final AppCompatImageView dateIcon;

  public final AppCompatImageView timeIcon;

  public final AppCompatImageView locationIcon;

  public final AppCompatImageView clearIcon;

  public View.OnClickListener clickListener;
  public RenveVexVM viewModel;

  public final MaterialTextView totalText;

  public RenveVexBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialCardView dateCard, MaterialCardView card2,
      TextInputEditText nameInput, TextInputEditText addressInput,
      TextInputEditText noteInput, AppCompatImageView dateIcon, AppCompatImageView timeIcon,
      AppCompatImageView locationIcon, AppCompatImageView clearIcon, AppCompatImageView btnClear,
      Guideline startGuide, Guideline endGuide, MaterialTextView totalText,
      MaterialTextView priceText, MaterialTextView titleText, MaterialTextView dateText,
      MaterialTextView timeText, MaterialTextView addressText, MaterialTextView feeText) {
    // The btnClear icon, both guidelines and the price, title, date, time, address and fee texts
    // are accepted but not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.dateCard = dateCard;
    this.timeCard = card2;
    this.nameInput = nameInput;
    this.addressInput = addressInput;
    this.noteInput = noteInput;
    this.dateIcon = dateIcon;
    this.timeIcon = timeIcon;
    this.locationIcon = locationIcon;
    // clearIcon comes from the clearIcon argument, not btnClear, so the two remain separate views.
    this.clearIcon = clearIcon;
    this.totalText = totalText;
  }

}
