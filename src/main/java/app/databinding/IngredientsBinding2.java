/*
 * Declares an abstract binding for an ingredient card that holds one image view, plus
 * click-listener and ingredient fields this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.IngredientsModel;

public abstract class IngredientsBinding2 extends ViewDataBinding {
    public final AppCompatImageView image;
    public View.OnClickListener mClickListener;
    public IngredientsModel mIngredients;

    /**
     * The CardView root is accepted but not kept.
     */
    public IngredientsBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView root, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
