/*
 * Base binding for one notification item with an avatar and date, body and title text views.
 * Subclasses implement setData and setClickListener to bind the values in the public fields.
 * NotificationRowBinding drives this binding as an included layout and passes its click listener
 * and data down through these two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.NotificationRes;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;

public abstract class NotificationItemBinding2 extends ViewDataBinding {

    @Nullable
    public NotificationRes.Data data;
    @Nullable
    public View.OnClickListener clickListener;
	public final CircularImageView avatarView;
	public final AppCompatTextView dateView;
	public final AppCompatTextView bodyView;
	public final AppCompatTextView titleView;

public NotificationItemBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, ConstraintLayout container
		, CircularImageView avatarView
		, AppCompatTextView dateView
		, AppCompatTextView bodyView
		, AppCompatTextView titleView
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.avatarView = avatarView;
		this.dateView = dateView;
		this.bodyView = bodyView;
		this.titleView = titleView;
}

	/**
	 * NotificationRowBinding passes the raw listener here, not its ClickDelegate.
	 */
	public abstract void setClickListener(@Nullable View.OnClickListener value);

	public abstract void setData(@Nullable NotificationRes.Data value);

}
