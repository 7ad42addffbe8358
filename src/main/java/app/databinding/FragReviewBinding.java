// The type the screens name for layout frag_review, the name data binding gives that layout:
// ListBinding under that name; RecyclerScreenBindingImpl builds it.
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragReviewBinding extends ListBinding {
    public FragReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView);
    }
}
