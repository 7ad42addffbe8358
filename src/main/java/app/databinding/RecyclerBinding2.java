/*
 * Base binding whose layout holds an avatar, a title, two guidelines, a RecyclerView and content
 * text. The RecyclerView is the view kept in a final field, set once ViewDataBinding has received
 * the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

	public final RecyclerView recyclerView;

public RecyclerBinding2(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, ShapeableImageView avatarView
		, MaterialTextView titleView
		, Guideline startGuideline
		, Guideline endGuideline
		, RecyclerView recyclerView
		, MaterialTextView contentView
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
}

}
