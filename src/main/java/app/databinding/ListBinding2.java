/*
 * Base binding for a list screen. It exposes an icon, an avatar and the RecyclerView as final
 * fields, along with a nullable click listener variable. Subclasses pass the views in, and the
 * constructor stores the first three once ViewDataBinding has received the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding2 extends ViewDataBinding {

    @Nullable
    public View.OnClickListener clickListener;
	public final AppCompatImageView iconView;
	public final AppCompatImageView avatarView;
	public final RecyclerView recyclerView;

public ListBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, AppCompatImageView iconView
		, AppCompatImageView avatarView
		, RecyclerView recyclerView
		, MaterialTextView headerText
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.avatarView = avatarView;
		this.recyclerView = recyclerView;
}

}
