// The type the screens name for layout frag_manage_order, the name data binding gives that layout:
// SwipeRefreshListBinding under that name; OrdersListBinding builds it.
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragManageOrderBinding extends SwipeRefreshListBinding {
    public FragManageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialTextView emptyMessage) {
        super(_bindingComponent, _root, _localFieldCount, progressBar, recyclerView, refreshLayout, emptyMessage);
    }
}
