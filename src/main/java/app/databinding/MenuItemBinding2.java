/*
 * Abstract binding base that keeps an image view, a badge view and a name text view from its
 * constructor, plus mutable click listener and MenuModel fields. The super call passes the
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.core.domain.MenuModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class MenuItemBinding2 extends ViewDataBinding
{

    public final AppCompatImageView imageView;
    public final AppCompatImageView badgeView;
    public final MaterialTextView nameView;
    public View.OnClickListener clickListener;
    public MenuModel menu;

    public MenuItemBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView,
                            AppCompatImageView badgeView, RecyclerView recyclerView, MaterialTextView nameBinding)
    {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.nameView = nameBinding;
    }
}
