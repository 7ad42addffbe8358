/*
 * Declares the container, list and title views of a titled list layout as final fields for
 * subclasses to bind, and the constructor passes the root and the number of observable slots to
 * ViewDataBinding before storing the three views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {

	public final ConstraintLayout container;
	public final RecyclerView itemList;
	public final MaterialTextView titleText;

	public RecyclerLayoutBinding2(Object bindingComponent, View root, int localFieldCount
			, ConstraintLayout container
			, RecyclerView itemList
			, MaterialTextView titleText
			) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.itemList = itemList;
		this.titleText = titleText;
	}
}
