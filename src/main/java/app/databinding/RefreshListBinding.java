/*
 * Holds the views of a list screen with pull-to-refresh: an edit text, an image, a linear progress
 * indicator, the recycler view, the swipe-refresh container and a text view, plus a loading
 * observable. The loading field is a plain non-final field; nothing in this class registers it or
 * applies it to the progress indicator or the refresh container. The two guidelines passed to the
 * constructor are not kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final TextInputEditText editText;

    public final AppCompatImageView imageView;

    public final LinearProgressIndicator progressIndicator;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final MaterialTextView textView;

    public ObservableField<Boolean> loading;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText editText, AppCompatImageView imageView, Guideline guideline1, Guideline guideline2
        , LinearProgressIndicator progressIndicator, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
    }

}
