/*
 * Abstract base for a sub-menu row layout. It holds the row's root layout, icon, image and three
 * text views as final fields, and keeps the bindable variables as public fields: a SubMenu model,
 * visibility and highlight flags, and a click handler.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.SubMenu;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubMenuItemBinding6 extends ViewDataBinding {

    public SubMenu subMenu;
    public Boolean visible;
    public View.OnClickListener clickHandler;
    public Boolean highlighted;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView actionText;

    public SubMenuItemBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , FrameLayout container
        , AppCompatImageView iconView
        , ShapeableImageView imageView
        , MaterialTextView titleText
        , MaterialTextView subtitleText
        , MaterialTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * The four setters are abstract, so how a value is stored and reaches the views is left to the
     * subclass.
     */
    public abstract void setSubMenu(SubMenu subMenu);
    public abstract void setVisible(Boolean visible);
    public abstract void setClickHandler(View.OnClickListener clickHandler);
    public abstract void setHighlighted(Boolean highlighted);
}
