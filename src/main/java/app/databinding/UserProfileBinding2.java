/*
 * Holds the views of a user profile screen: a toolbar, banner and avatar images, two text inputs,
 * profile texts and a progress indicator. It also has fields for the loading flag, a LoginUser and
 * the view model. Subclasses pass the views in the constructor's fixed order and implement setUser
 * to store and bind a LoginUser.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserProfileBinding2 extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText firstField;

  @NonNull
  public final TextInputEditText secondField;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final CircularImageView profileAvatar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final DabbToolbar toolbar;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView emailText;

  @NonNull
  public final MaterialTextView phoneText;

  @NonNull
  public final MaterialTextView bioText;

  @NonNull
  public final MaterialTextView locationText;

  /**
   * Variables start null, and this class never reads them.
   */
  public ObservableField<Boolean> mLoadingState;

  public LoginUser mUser;

  public UserProfileVM mViewModel;

  /**
   * Views are matched by position, so a subclass must pass them in this order. ViewDataBinding
   * receives the observable slot count.
   */
  public UserProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, View dimOverlay, TextInputEditText firstField,
      TextInputEditText secondField, ShapeableImageView bannerImage, ShapeableImageView avatarImage,
      CircularImageView profileAvatar, MaterialTextView tvPhoneText,
      MaterialTextView tvLocationText, Guideline topGuide, Guideline bottomGuide,
      LinearProgressIndicator progressIndicator, DabbToolbar toolbar, MaterialTextView nameText,
      MaterialTextView emailText, MaterialTextView phoneText, MaterialTextView bioText,
      MaterialTextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstField = firstField;
    this.secondField = secondField;
    this.bannerImage = bannerImage;
    this.avatarImage = avatarImage;
    this.profileAvatar = profileAvatar;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.bioText = bioText;
    this.locationText = locationText;
  }

  /**
   * Takes a nullable user, so implementations must handle a null argument.
   */
  public abstract void setUser(@Nullable LoginUser user);
}
