/*
 * Abstract binding for a profile screen with a card, an icon, a tab strip, a title and a
 * ViewPager2 pager, each stored once in the constructor. The card's inner FrameLayout and
 * ShapeableImageView are passed in but not stored, so only the card itself is reachable from here.
 */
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

public abstract class ProfileTabsBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final TabLayout tabLayout;

    public final AppCompatTextView titleView;
    public final ViewPager2 pager;

    // The home screen's names for the bell icon and the count text.
    public final AppCompatImageView iv;
    public final AppCompatTextView title;

    public ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,MaterialCardView cardView
         ,FrameLayout cardViewLayout
         ,ShapeableImageView cardViewPic
         ,AppCompatImageView iconView
         ,TabLayout tabLayout
         ,AppCompatTextView titleView
         ,ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.pager = pager;
        // iv and title are second references to iconView and titleView, not separate views; either
        // name reaches the same widget.
        this.iv = iconView;
        this.title = titleView;
    }

}
