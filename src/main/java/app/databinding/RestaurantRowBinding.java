/*
 * Holds a restaurant row's root layout, plus the restaurant and click listener that
 * RestaurantRowBindingImpl applies to it after setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.RestaurantDetails;

public abstract class RestaurantRowBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public RestaurantDetails restaurant;

    public View.OnClickListener clickListener;

    public RestaurantRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
