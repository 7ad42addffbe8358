/*
 * Base binding for a follow list item. A check box, an avatar and name and status text views are
 * stored as final fields, while followData and clickListener are nullable variables for the layout
 * to read. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding before storing the four views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.FollowData;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FollowItemBinding extends ViewDataBinding {

    @Nullable
    public FollowData followData;
    @Nullable
    public View.OnClickListener clickListener;
	public final AppCompatCheckBox checkBox;
	public final ShapeableImageView avatarView;
	public final MaterialTextView nameView;
	public final MaterialTextView statusView;

public FollowItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, AppCompatCheckBox checkBox
		, ShapeableImageView avatarView
		, MaterialTextView nameView
		, MaterialTextView statusView
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = checkBox;
		this.avatarView = avatarView;
		this.nameView = nameView;
		this.statusView = statusView;
}

}
