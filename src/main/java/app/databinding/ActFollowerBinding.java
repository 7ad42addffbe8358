// The type the screens name for layout act_follower, the name data binding gives that layout:
// HomeContentBinding under that name; FollowListBinding builds it.
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActFollowerBinding extends HomeContentBinding {
    public ActFollowerBinding(Object component, View root, int localFieldCount, AppCompatImageView ivBanner, RecyclerView rvList, MaterialTextView tvTitle, MaterialTextView tvSubtitle) {
        super(component, root, localFieldCount, ivBanner, rvList, tvTitle, tvSubtitle);
    }
}
