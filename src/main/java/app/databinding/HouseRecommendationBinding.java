/*
 * Abstract ViewDataBinding base that keeps a layout's action button, icon and three text views as
 * final references supplied by a subclass constructor. It also exposes two mutable fields, one for
 * a HouseRecommendation and one for a click listener. It binds nothing itself; the super call
 * hands the component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.HouseRecommendation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HouseRecommendationBinding extends ViewDataBinding
{


    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView priceView;
    /**
     * The constructor leaves this and clickListener null, and nothing in this class assigns or
     * reads them.
     */
    public HouseRecommendation houseRecommendation;
    public View.OnClickListener clickListener;

    public HouseRecommendationBinding(Object bindingComponent, View root, int localFieldCount,
                                      MaterialButton actionButton, AppCompatImageView iconView,
                                      AppCompatImageView imageView, MaterialTextView titleView, MaterialTextView subtitleView,
                                      MaterialTextView priceView)
    {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }
}
