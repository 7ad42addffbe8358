// The type the screens name for layout bsd_listview, the name data binding gives that layout:
// ItemSummaryBinding under that name; SaveListBinding builds it.
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BsdListviewBinding extends ItemSummaryBinding {
    public BsdListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MaterialTextView tvTitle, MaterialTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView, tvTitle, tvValue);
    }
}
