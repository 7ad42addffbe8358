// The type the screens name for layout frag_order_pending, the name data binding gives that layout:
// SwipeRefreshListBinding2 under that name; OrderListBinding builds it.
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragOrderPendingBinding extends SwipeRefreshListBinding2 {
    /** The order list under the name OrderPendingFrag uses. */
    public final RecyclerView rvOrderPending;

    public FragOrderPendingBinding(Object component, View root, int localFieldCount, ProgressBar progressBar, RecyclerView rvItems, SwipeRefreshLayout swipeRefresh, MaterialTextView tvEmptyMessage) {
        super(component, root, localFieldCount, progressBar, rvItems, swipeRefresh, tvEmptyMessage);
        this.rvOrderPending = rvItems;
    }
}
