/*
 * Declares the views and variables of a menu editing layout for subclasses to bind. The
 * constructor passes the root and the number of observable slots to ViewDataBinding and keeps
 * thirteen of the views as final fields. The barriers, guidelines, dividers and the labels
 * labelTitle and label2 to label5 are passed in but not stored. loadingState, viewModel and
 * clickHandler start null and are assigned elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class MenuEditorBinding extends ViewDataBinding {

	public final TextInputEditText addressInput;
	public final ShapeableImageView avatarImage;
	public final AppCompatImageView iconAction;
	public final AppCompatImageView iconLeft;
	public final AppCompatImageView iconRight;
	public final TextInputEditText emailInput;
	public final MaterialTextView label6;
	public final TextInputEditText nameInput;
	public final LinearProgressIndicator progressBar;
	public final TextInputEditText phoneInput;
	public final MaterialButton saveButton;
	public final MaterialTextView subtitleLabel;
	public final SwitchCompat toggleSwitch;
	/**
	 * Not final, so it can be replaced when the variable is set; nothing here registers it for
	 * change events.
	 */
	public ObservableField<Boolean> loadingState;
	public MenuVM viewModel;
	public View.OnClickListener clickHandler;

	/**
	 * Arguments must follow the slot order the subclass casts from its binding array. Many share a
	 * type, so a swapped pair would still compile.
	 */
	public MenuEditorBinding(Object bindingComponent, View root, int localFieldCount
			, Barrier barrierLeft
			, Barrier barrierRight
			, MaterialButton saveButton
			, MaterialDivider topDivider
			, MaterialDivider middleDivider
			, MaterialDivider bottomDivider
			, TextInputEditText nameInput
			, TextInputEditText emailInput
			, TextInputEditText phoneInput
			, TextInputEditText addressInput
			, AppCompatImageView iconLeft
			, AppCompatImageView iconRight
			, AppCompatImageView iconAction
			, ShapeableImageView avatarImage
			, MaterialTextView labelTitle
			, MaterialTextView label2
			, MaterialTextView label3
			, MaterialTextView label4
			, Guideline endGuideline
			, Guideline guideline5
			, LinearProgressIndicator progressBar
			, SwitchCompat toggleSwitch
			, MaterialTextView subtitleLabel
			, MaterialTextView label6
			, MaterialTextView label5
			) {
		// localFieldCount sizes the table of observable slots a subclass may register.
		super(bindingComponent, root, localFieldCount);
		this.addressInput = addressInput;
		this.avatarImage = avatarImage;
		this.iconAction = iconAction;
		this.iconLeft = iconLeft;
		this.iconRight = iconRight;
		this.emailInput = emailInput;
		this.label6 = label6;
		this.nameInput = nameInput;
		this.progressBar = progressBar;
		this.phoneInput = phoneInput;
		this.saveButton = saveButton;
		this.subtitleLabel = subtitleLabel;
		this.toggleSwitch = toggleSwitch;
	}
}
