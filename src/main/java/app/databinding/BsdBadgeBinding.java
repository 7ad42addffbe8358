// The type the screens name for layout bsd_badge, the name data binding gives that layout:
// ProfileHeaderBinding under that name; BadgesBinding builds it.
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BsdBadgeBinding extends ProfileHeaderBinding {
    public BsdBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ShapeableImageView imageView, RecyclerView recyclerView, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount, constraintLayout, imageView, recyclerView, textView);
    }
}
