/*
 * Base binding for a search screen. A text input inside a TextInputLayout, a linear progress
 * indicator and a RecyclerView of results are kept as final fields. loadingState is a nullable
 * ObservableField<Boolean> that the layout can observe.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding extends ViewDataBinding {

    @Nullable
    public ObservableField<Boolean> loadingState;
	public final TextInputEditText searchInput;
	public final LinearProgressIndicator progressBar;
	public final RecyclerView recyclerView;
	public final TextInputLayout inputLayout;
	// The chat room's name for the message list.
	public final RecyclerView rvMessages;

public SearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, TextInputEditText searchInput
		, View shadow
		, LinearProgressIndicator progressBar
		, RecyclerView recyclerView
		, TextInputLayout inputLayout
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.searchInput = searchInput;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.inputLayout = inputLayout;
		// rvMessages is the same RecyclerView instance as recyclerView, so code using either name
		// works on one list.
		this.rvMessages = recyclerView;
}

}
