/*
 * Abstract binding holder for a forgot-password form that keeps the submit button, email field and
 * close icon as final fields. The view model and the loading flag are mutable variables that a
 * subclass or caller must fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.entrymodule.model.ForgotPasswordVM;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnSubmit;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Null until assigned; the same holds for loadingState below, whose Boolean may also be null.
   */
  public ForgotPasswordVM viewModel;

  public ObservableField<Boolean> loadingState;

  /**
   * Only btnSubmit, etEmail and ivClose become fields. The arguments must still follow the full
   * parameter order so that each view lands in the right slot.
   */
  public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnSubmit, TextInputEditText etEmail, AppCompatImageView ivClose,
      AppCompatImageView ivLogo, ShapeableImageView ivWithEmail, Guideline scrollStart,
      Guideline scrollEnd, MaterialTextView tvDescription, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
  }
}
