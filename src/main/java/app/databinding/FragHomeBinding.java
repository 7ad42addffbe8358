// The type the screens name for layout frag_home, the name data binding gives that layout:
// ProfileTabsBinding under that name; HomeTabsBinding builds it.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragHomeBinding extends ProfileTabsBinding {
    public FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, FrameLayout cardViewLayout, ShapeableImageView cardViewPic, AppCompatImageView iconView, TabLayout tabLayout, AppCompatTextView titleView, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount, cardView, cardViewLayout, cardViewPic, iconView, tabLayout, titleView, pager);
    }
}
